/*
 * Unchecked exception whose message is a decoded string constant.
 */
package com.torritor.sunmoon.vip

import unnamed.Strings

class PayCodeInvalidException : RuntimeException(Strings.decode(-3844670082714914357L))
