/*
 * Value holder for an order-creation reply made of an order info string and an order number.
 * Equality, hashing and text output all use both fields.
 */
package com.torritor.sunmoon.api.model;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderResp {
    private String orderInfo;

    private String orderNumber;

    public final String getOrderInfo() {
        return this.orderInfo;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateOrderResp)) return false;
        final CreateOrderResp that = (CreateOrderResp) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise delegates to equals, so each
        // field compares without a null check here.
        if (!Intrinsics.areEqual(this.orderInfo, that.orderInfo)) return false;
        if (!Intrinsics.areEqual(this.orderNumber, that.orderNumber)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.orderInfo.hashCode();
        // Combines the two hashes with multiplier 31 in declaration order, so objects equal by
        // both fields get equal hashes.
        result = result * 31 + this.orderNumber.hashCode();
        return result;
    }

    public String toString() {
        return "CreateOrderResp(orderInfo=" + this.orderInfo + ", orderNumber=" + this.orderNumber + ")";
    }
}
