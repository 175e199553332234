/*
 * Shows a screen with a back button and two buttons that open the privacy policy and the terms in
 * a WebViewDialog. The view binding comes from a delegate whose property reference is kept in
 * $$delegatedProperties. onCreate sets the layout first, then binds the three click listeners.
 * Each listener forwards to a static helper that receives the activity.
 */
package com.torritor.sunmoon.main;

import android.os.Bundle;
import android.view.View;

import com.torritor.sunmoon.R;
import com.torritor.sunmoon.WebViewDialog;
import com.torritor.sunmoon.databinding.ActivityPrivacyBinding;

import unnamed.BaseActivity;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.AppLinks;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class PrivacyActivity extends BaseActivity {
   /**
    * Kotlin property metadata for "binding"; entry 0 is handed to the delegate on every read.
    */
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(PrivacyActivity.class, "binding", "getBinding()Lcom/torritor/sunmoon/databinding/ActivityPrivacyBinding;", 0))};
   private final ViewBindingProperty binding$delegate;

   public PrivacyActivity() {
      // CreateMethod.BIND binds to the view already set as content instead of inflating a new one,
      // so getBinding only works after setContentView.
      this.binding$delegate = ReflectionActivityViewBindings.inflateViewBindingActivity(this, ActivityPrivacyBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
   }

   private final ActivityPrivacyBinding getBinding() {
      return (ActivityPrivacyBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   private static final void onBackClicked$lambda$0(PrivacyActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   private static final void onPrivacyPolicyClicked$lambda$1(PrivacyActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Each click builds a new dialog, so two taps open two dialogs.
      WebViewDialog webView = new WebViewDialog(this$0);
      webView.setUrl(AppLinks.INSTANCE.privacyPolicyUrl());
      webView.show();
   }

   private static final void onTermsClicked$lambda$2(PrivacyActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      WebViewDialog webView = new WebViewDialog(this$0);
      webView.setUrl(AppLinks.INSTANCE.termsUrl());
      webView.show();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before any getBinding call, because BIND looks up the views in the content view.
      this.setContentView(R.layout.activity_privacy);
      this.getBinding().btnBack.setOnClickListener((view) -> onBackClicked$lambda$0(this, view));
      this.getBinding().btnPrivacyPolicy.setOnClickListener((view) -> onPrivacyPolicyClicked$lambda$1(this, view));
      this.getBinding().btnTerms.setOnClickListener((view) -> onTermsClicked$lambda$2(this, view));
   }
}
