/*
 * Builds a settings screen as a RecyclerView list whose rows depend on whether PayPrefs reports a
 * supporter, and runs the upgrade flows behind it: store billing, server-issued pay codes and pay
 * code reset. onViewCreated attaches LiveData observers to PayViewModel and BillingViewModel,
 * registers item binders, fills the list, then requests pay info and joins the PayPrefs listeners
 * that onDestroyView removes. Order numbers and purchases from those listeners go through
 * handleOrderNumber or handlePurchase, which show a loading dialog and ask the view model for a
 * pay code; the result callbacks clear the orderSubmitted guard, dismiss loading and show the
 * code. The dialog fields let late results restore button text, shake the input or close dialogs.
 * Remind rows open a status dialog whose confirmation saves, reschedules and rebuilds the list.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.drakeet.multitype.MultiTypeAdapter;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.torritor.sunmoon.bmob.model.BmobError;
import com.torritor.sunmoon.bmob.model.BmobMyApp;
import com.torritor.sunmoon.bmob.model.BmobPayCode;
import com.torritor.sunmoon.bmob.model.BmobPayInfo;
import com.torritor.sunmoon.bmob.model.BmobUpdateResult;
import com.torritor.sunmoon.bmob.model.PayCodeStatus;
import com.torritor.sunmoon.billing.BillingViewModel;
import com.torritor.sunmoon.databinding.FragmentSettingBinding;
import com.torritor.sunmoon.remind.RemindItemData;
import com.torritor.sunmoon.setting.MoreAppActivity;
import com.torritor.sunmoon.widget.LoadingDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.torritor.sunmoon.db.LocationData;
import com.torritor.sunmoon.db.LocationDataKt;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import retrofit2.HttpException;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class VipSettingFragment extends BaseFragment implements PayCallbacks, SupporterListener, SettingListener {
   /**
    * Property metadata for the binding delegate; getBinding passes index 0 to the delegate's
    * getValue.
    */
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(VipSettingFragment.class, "binding", "getBinding()Lcom/torritor/sunmoon/databinding/FragmentSettingBinding;", 0))};
   private final ReadOnlyProperty binding$delegate;
   /**
    * Scoped to the activity by the constructor, so every fragment of that activity that asks the
    * activity store gets this same instance and its location.
    */
   private final Lazy settingViewModel$delegate;
   private final Lazy vipViewModel$delegate;
   private final Lazy accountViewModel$delegate;
   private final Lazy billingViewModel$delegate;
   private final MultiTypeAdapter adapter;
   /**
    * Backing list for the adapter. refreshItems clears and refills it on every rebuild, so
    * anything added elsewhere is lost at the next refresh.
    */
   private final ArrayList<Object> items;
   private TextView vipTitleView;
   /**
    * Both views come from the header inflated in onViewCreated and stay null before that;
    * showPrice checks priceView and does nothing while it is null.
    */
   private TextView priceView;
   private final CodeChecker codeChecker;
   /**
    * Last pay info from the server, read by getPriceText; it is set only when a pay info result
    * succeeds outside Google Play mode.
    */
   private BmobPayInfo payInfo;
   /**
    * Latest product details from the billing view model; purchaseSku shows an error toast instead
    * of launching billing while this is null.
    */
   private ProductDetails skuDetails;
   /**
    * The three dialog fields let result callbacks that arrive after a tap find the input layout,
    * restore the confirm button's text or dismiss the dialog. Each is overwritten when its dialog
    * is shown again.
    */
   private AlertDialog payCodeDialog;
   private AlertDialog payCodeInputDialog;
   /**
    * Holds at most one loading dialog: showLoading dismisses any old one first and dismissLoading
    * sets the field back to null.
    */
   private Dialog loadingDialog;
   private AlertDialog resetDialog;
   /**
    * Stops a second pay code request for the same order: set when handleOrderNumber or
    * handlePurchase starts a request, cleared by the pay code or store purchase result callbacks.
    */
   private boolean orderSubmitted;

   public VipSettingFragment() {
      // BIND binds to the view that onCreateView inflates instead of inflating a new one, so the
      // two must use the same layout.
      this.binding$delegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentSettingBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
      // Store and factory both come from the activity, so the view model outlives this fragment
      // and is shared with sibling fragments.
      this.settingViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CalendarViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
      this.adapter = new MultiTypeAdapter();
      this.items = new ArrayList<>();
      PayOwnerProvider vipOwner = new PayOwnerProvider(this);
      // A null factory producer makes createViewModelLazy fall back to the default factory; the
      // store comes from PayStoreProvider, given an owner provider that returns this fragment.
      this.vipViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayViewModel.class), new PayStoreProvider(vipOwner), null);
      AccountOwnerProvider accountOwner = new AccountOwnerProvider(this);
      // The account and billing view models are built the same way, each with its own owner and
      // store provider.
      this.accountViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new AccountStoreProvider(accountOwner), null);
      BillingOwnerProvider billingOwner = new BillingOwnerProvider(this);
      this.billingViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BillingViewModel.class), new BillingStoreProvider(billingOwner), null);
      this.codeChecker = new CodeChecker();
   }

   /**
    * The lazy delegates create or find their view model on the first getter call and return the
    * same instance afterwards, so these getters must not run before the fragment is attached.
    */
   private final CalendarViewModel getSettingViewModel() {
      return (CalendarViewModel)this.settingViewModel$delegate.getValue();
   }

   private final PayViewModel getVipViewModel() {
      return (PayViewModel)this.vipViewModel$delegate.getValue();
   }

   private final AccountViewModel getAccountViewModel() {
      return (AccountViewModel)this.accountViewModel$delegate.getValue();
   }

   private final BillingViewModel getBillingViewModel() {
      return (BillingViewModel)this.billingViewModel$delegate.getValue();
   }

   /**
    * Goes through the view-binding delegate with the stored property metadata; it is read only
    * after onViewCreated has run.
    */
   private final FragmentSettingBinding getBinding() {
      return (FragmentSettingBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding delegate binds to this inflated view afterwards.
      return inflater.inflate(2131427382, container, false);
   }

   @Override
   public void onDestroyView() {
      // Removes the two listeners added at the end of onViewCreated, so PayPrefs no longer calls
      // into this fragment after its view is gone.
      PayPrefs payPrefs = PayPrefs.INSTANCE;
      payPrefs.removeCodeListener(this);
      payPrefs.removePurchaseListener(this);
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // In Google Play mode onSkuDetailsChanged owns the price text, so server pay info is
      // ignored. When the Result holds no error the result is the pay info. Otherwise the price comes
      // from getPriceText, which falls back to the stored one.
      final class PayInfoCallback extends Lambda implements Function1 {
         PayInfoCallback() {
            super(1);
         }

         public final void handle(Object result) {
            if (PayPrefs.INSTANCE.isGooglePayMode()) {
               return;
            }
            VipSettingFragment fragment = VipSettingFragment.this;
            String price;
            // Example: outside Google Play mode a successful result stores the pay info, so later
            // getPriceText calls prefer its price over the stored one.
            if (ResultCompat.exceptionOrNull(result) == null) {
               BmobPayInfo info = (BmobPayInfo)ResultCompat.getOrNull(result);
               VipSettingFragment.access$setPayInfo$p(fragment, info);
               price = info.getPriceStr();
            } else {
               price = VipSettingFragment.access$getPriceText(fragment);
            }
            // Mask 2 leaves the prefix null, so showPrice uses the stored prefix from PayPrefs.
            VipSettingFragment.showPrice$default(fragment, price, null, 2, null);
         }

         @Override
         public Object invoke(Object value) {
            handle(value);
            return Unit.INSTANCE;
         }
      }
      PayInfoCallback payInfoCallback = new PayInfoCallback();
      // Observers bound to the view lifecycle owner stop receiving values after onDestroyView, so
      // the callbacks never touch a destroyed view.
      this.getVipViewModel().getPayInfoResult().observe(this.getViewLifecycleOwner(), new FunctionObserver<>(payInfoCallback));
      // Product details drive the price text in Google Play mode; see onSkuDetailsChanged.
      this.getBillingViewModel().getProductDetailsLiveData().observe(this.getViewLifecycleOwner(), details -> onSkuDetailsChanged(this, details));
      this.getBillingViewModel().observe(this.getViewLifecycleOwner());

      final class CheckPayCodeCallback extends Lambda implements Function1 {
         CheckPayCodeCallback() {
            super(1);
         }

         /**
          * Answers the server check started by checkPayCodeInput once the local format check
          * passed. The input layout is looked up again each time and may be null when the dialog
          * was never shown, so every shake is guarded.
          */
         public final void handle(Object result) {
            AppCompatDialog dialog = VipSettingFragment.access$getPayCodeInputDialog$p(VipSettingFragment.this);
            TextInputLayout layout;
            if (dialog == null) {
               layout = null;
            } else {
               layout = (TextInputLayout)dialog.findViewById(2131231239);
            }
            Context appContext = VipSettingFragment.this.requireContext().getApplicationContext();
            VipSettingFragment fragment = VipSettingFragment.this;
            Throwable error = ResultCompat.exceptionOrNull(result);
            String message;
            if (error == null) {
               BmobPayCode payCode = (BmobPayCode)ResultCompat.getOrNull(result);
               PayCodeStatus status = payCode.getStatus(appContext);
               AppCompatDialog inputDialog;
               // CanActive and CanRestore start the next request and close the input dialog;
               // DeviceBound and Invalid keep it open, restore the button and show an error toast.
               switch (status) {
                  case CanActive:
                     // The outcome comes back through ActivateCallback.
                     VipSettingFragment.access$getVipViewModel(fragment).activate(appContext, payCode);
                     inputDialog = VipSettingFragment.access$getPayCodeInputDialog$p(fragment);
                     if (inputDialog == null) {
                        return;
                     }
                     inputDialog.dismiss();
                     return;
                  case CanRestore:
                     // The outcome comes back through RestoreCallback, which only shows a toast.
                     VipSettingFragment.access$getVipViewModel(fragment).restore(appContext);
                     inputDialog = VipSettingFragment.access$getPayCodeInputDialog$p(fragment);
                     if (inputDialog == null) {
                        return;
                     }
                     inputDialog.dismiss();
                     return;
                  case DeviceBound:
                     // Ends the button spinner and puts back the same label the input dialog was
                     // built with, so the user can edit the code and retry.
                     VipSettingFragment.access$checkPayCode(fragment, VipSettingFragment.access$getPayCodeInputDialog$p(fragment), fragment.getString(2131689499));
                     if (layout != null) {
                        // Shakes the field sideways: offsets swing by 25, then 15, then 6 pixels
                        // and end at 0, leaving the layout where it started.
                        ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}).start();
                     }
                     message = fragment.getString(2131689680);
                     break;
                  case Invalid:
                     VipSettingFragment.access$checkPayCode(fragment, VipSettingFragment.access$getPayCodeInputDialog$p(fragment), fragment.getString(2131689499));
                     if (layout != null) {
                        ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}).start();
                     }
                     message = fragment.getString(2131689683);
                     break;
                  // Any other status returns with no toast.
                  default:
                     return;
               }
            } else {
               VipSettingFragment.access$checkPayCode(fragment, VipSettingFragment.access$getPayCodeInputDialog$p(fragment), fragment.getString(2131689499));
               // I/O and HTTP failures get their own messages without a shake. Any other error
               // shakes like a rejected code.
               if (error instanceof IOException) {
                  message = fragment.getString(2131689668);
               } else if (error instanceof HttpException) {
                  message = fragment.getString(2131689721);
               } else {
                  if (layout != null) {
                     ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}).start();
                  }
                  message = fragment.getString(2131689684);
               }
            }
            // One toast shows the message chosen by whichever branch broke out of the switch or
            // took the error path.
            Toast.makeText(fragment.requireContext(), message, 0).show();
         }

         @Override
         public Object invoke(Object value) {
            handle(value);
            return Unit.INSTANCE;
         }
      }
      CheckPayCodeCallback checkPayCodeCallback = new CheckPayCodeCallback();
      this.getVipViewModel().getCheckPayCodeResult().observe(this.getViewLifecycleOwner(), new FunctionObserver<>(checkPayCodeCallback));

      final class ActivateCallback extends Lambda implements Function1 {
         ActivateCallback() {
            super(1);
         }

         /**
          * Handles activation whether it was started from the pay code dialog or from
          * CheckPayCodeCallback. Success closes the pay code dialog and marks the user premium in
          * PayPrefs; failure restores that dialog's button label so activation can be tried again.
          */
         public final void handle(Object result) {
            VipSettingFragment fragment = VipSettingFragment.this;
            String message;
            if (ResultCompat.exceptionOrNull(result) == null) {
               BmobPayCode payCode = (BmobPayCode)ResultCompat.getOrNull(result);
               AppCompatDialog dialog = VipSettingFragment.access$getPayCodeDialog$p(fragment);
               if (dialog != null) {
                  dialog.dismiss();
               }
               PayPrefs.INSTANCE.setPremium();
               message = fragment.getString(2131689743);
            } else {
               VipSettingFragment.access$checkPayCode(fragment, VipSettingFragment.access$getPayCodeDialog$p(fragment), fragment.getString(2131689499));
               message = fragment.getString(2131689742);
            }
            Toast.makeText(fragment.requireContext(), message, 0).show();
         }

         @Override
         public Object invoke(Object value) {
            handle(value);
            return Unit.INSTANCE;
         }
      }
      ActivateCallback activateCallback = new ActivateCallback();
      this.getVipViewModel().getActivateResult().observe(this.getViewLifecycleOwner(), new FunctionObserver<>(activateCallback));

      final class RestoreCallback extends Lambda implements Function1 {
         RestoreCallback() {
            super(1);
         }

         /**
          * Only reports the outcome: the input dialog was already dismissed when the restore
          * request was sent.
          */
         public final void handle(Object result) {
            Fragment fragment = VipSettingFragment.this;
            String message;
            if (ResultCompat.exceptionOrNull(result) == null) {
               BmobPayCode payCode = (BmobPayCode)ResultCompat.getOrNull(result);
               message = fragment.getString(2131689743);
            } else {
               message = fragment.getString(2131689742);
            }
            Toast.makeText(fragment.requireContext(), message, 0).show();
         }

         @Override
         public Object invoke(Object value) {
            handle(value);
            return Unit.INSTANCE;
         }
      }
      RestoreCallback restoreCallback = new RestoreCallback();
      this.getVipViewModel().getRestoreResult().observe(this.getViewLifecycleOwner(), new FunctionObserver<>(restoreCallback));

      final class PayCodeCallback extends Lambda implements Function1 {
         PayCodeCallback() {
            super(1);
         }

         /**
          * Receives the pay code fetched for an order or a store purchase, and does nothing unless
          * one of the two payment modes is active. Clearing orderSubmitted lets a later order
          * start a new request. Saving the code before showing it means later handleOrderNumber or
          * handlePurchase calls find it and reopen the dialog instead of asking the server again.
          */
         public final void handle(BmobPayCode payCode) {
            PayPrefs payPrefs = PayPrefs.INSTANCE;
            if (payPrefs.isGooglePayMode() || payPrefs.isPayCodeMode()) {
               VipSettingFragment.access$setOrderSubmitted$p(VipSettingFragment.this, false);
               VipSettingFragment.access$dismissLoading(VipSettingFragment.this);
               payPrefs.savePayCode(payCode);
               VipSettingFragment.access$showPayCodeDialog(VipSettingFragment.this, payCode);
            }
         }

         @Override
         public Object invoke(Object value) {
            handle((BmobPayCode)value);
            return Unit.INSTANCE;
         }
      }
      PayCodeCallback payCodeCallback = new PayCodeCallback();
      this.getVipViewModel().getPayCodeResult().observe(this.getViewLifecycleOwner(), new FunctionObserver<>(payCodeCallback));

      final class GooglePayCallback extends Lambda implements Function1 {
         GooglePayCallback() {
            super(1);
         }

         /**
          * The triple carries the failure, the order number and the purchase; the retry handlers
          * check each of the last two for null before passing it on.
          */
         public final void handle(Triple<? extends Throwable, String, ? extends Purchase> result) {
            Throwable error = result.getFirst();
            String orderNumber = result.getSecond();
            Purchase purchase = result.getThird();
            PayPrefs payPrefs = PayPrefs.INSTANCE;
            if (payPrefs.isGooglePayMode() || payPrefs.isPayCodeMode()) {
               VipSettingFragment.access$setOrderSubmitted$p(VipSettingFragment.this, false);
               VipSettingFragment.access$dismissLoading(VipSettingFragment.this);
               if (error instanceof HttpException) {
                  BmobError bmobError = BmobApi.INSTANCE.parseError((HttpException)error);
                  // A server error parsed from the HTTP response with code 400 opens the upgrade
                  // dialog, which offers date settings and a retry.
                  if (bmobError != null && bmobError.getCode() == 400) {
                     VipSettingFragment.access$showUpgradeDialog(VipSettingFragment.this, orderNumber, purchase);
                     return;
                  }
               }
               // Every other outcome opens the dialog that offers a retry or contact.
               VipSettingFragment.access$handleError(VipSettingFragment.this, orderNumber, purchase);
            }
         }

         @Override
         public Object invoke(Object value) {
            handle((Triple)value);
            return Unit.INSTANCE;
         }
      }
      GooglePayCallback googlePayCallback = new GooglePayCallback();
      this.getVipViewModel().getGooglePayResult().observe(this.getViewLifecycleOwner(), new FunctionObserver<>(googlePayCallback));

      final class ResetPayCodeCallback extends Lambda implements Function1 {
         ResetPayCodeCallback() {
            super(1);
         }

         /**
          * Success closes the reset dialog; failure restores its button to the label the reset
          * dialog was built with, so the user can try again.
          */
         public final void handle(Object result) {
            VipSettingFragment fragment = VipSettingFragment.this;
            String message;
            if (ResultCompat.exceptionOrNull(result) == null) {
               BmobUpdateResult updateResult = (BmobUpdateResult)ResultCompat.getOrNull(result);
               AppCompatDialog dialog = VipSettingFragment.access$getResetDialog$p(fragment);
               if (dialog != null) {
                  dialog.dismiss();
               }
               message = fragment.getString(2131689714);
            } else {
               VipSettingFragment.access$checkPayCode(fragment, VipSettingFragment.access$getResetDialog$p(fragment), fragment.getString(2131689711));
               message = fragment.getString(2131689713);
            }
            Toast.makeText(fragment.requireContext(), message, 0).show();
         }

         @Override
         public Object invoke(Object value) {
            handle(value);
            return Unit.INSTANCE;
         }
      }
      ResetPayCodeCallback resetPayCodeCallback = new ResetPayCodeCallback();
      this.getVipViewModel().getResetPayCodeResult().observe(this.getViewLifecycleOwner(), new FunctionObserver<>(resetPayCodeCallback));

      // Inflated without a parent; the header binder puts it in the list. The title starts hidden.
      View vipHeaderView = this.getLayoutInflater().inflate(2131427468, null);
      TextView titleView = vipHeaderView.findViewById(2131231221);
      this.vipTitleView = titleView;
      if (titleView != null) {
         titleView.setVisibility(View.GONE);
      }

      // priceView must be assigned before the showPrice call below, or that call draws nothing.
      this.priceView = vipHeaderView.findViewById(2131231222);
      PayPrefs payPrefs = PayPrefs.INSTANCE;
      // Shows the stored price at once; the pay info and product details observers replace it when
      // they deliver.
      showPrice$default(this, payPrefs.getPriceStr(this.requireContext()), null, 2, null);
      LinearLayout buyVipButton = vipHeaderView.findViewById(2131230831);
      TextView vipCodeButton = vipHeaderView.findViewById(2131230835);
      // The buy button opens the store purchase dialog in Google Play mode and the server purchase
      // dialog otherwise.
      buyVipButton.setOnClickListener(clicked -> onBuyVipClick(this, clicked));
      vipCodeButton.setOnClickListener(clicked -> onVipCodeClick(this, clicked));
      // The header row is the single EmptySingleton item bound to this prebuilt view; refreshItems
      // adds it only to the non-supporter list.
      this.adapter.register(EmptySingleton.class, new HeaderBinder(vipHeaderView));
      this.adapter.register(DividerItem.class, new DividerBinder());

      final class SettingClickCallback extends Lambda implements Function1 {
         SettingClickCallback() {
            super(1);
         }

         /**
          * Routes a row tap by its key. The locked rows of the non-supporter list open the premium
          * dialog; remind rows open the status dialog with a title, and the two gold-hour
          * reminders join two strings with a dash for theirs. Keys without a case do nothing.
          */
         public final void handle(SettingKey key) {
            VipSettingFragment fragment;
            RemindKey remindKey;
            String title;
            switch (key) {
               case SwitchLang:
                  LanguageManager.INSTANCE.switchLanguage(VipSettingFragment.this.requireContext());
                  return;
               case RateUs:
                  AppActions.openAppMarket(VipSettingFragment.this.requireContext());
                  return;
               case ContactUs:
                  ContactHelper.INSTANCE.contactUs(VipSettingFragment.this.requireContext());
                  return;
               case ShareApp:
                  AppActions.shareApp(VipSettingFragment.this.requireContext());
                  AppActions.copyDeviceId(VipSettingFragment.this.requireContext());
                  return;
               case MoreApp:
                  VipSettingFragment.this.startActivity(new Intent(VipSettingFragment.this.requireContext(), MoreAppActivity.class));
                  return;
               case Sunrise:
               case MorningGoldHour:
               case Sunset:
               case EveningGoldHour:
               case CircleMode:
               case NoWatermark:
                  // Mask 1 leaves the title null, so showPremiumDialog uses its default title.
                  VipSettingFragment.access$showPremiumDialog$default(VipSettingFragment.this, null, 1, null);
                  return;
               case SunriseRemind:
                  fragment = VipSettingFragment.this;
                  remindKey = RemindKey.Sunrise;
                  title = fragment.getString(2131689727);
                  break;
               case MorningGoldHourRemind: {
                  StringBuilder builder = new StringBuilder();
                  builder.append(VipSettingFragment.this.getString(2131689585));
                  builder.append('-');
                  VipSettingFragment.access$showRemindDialog(VipSettingFragment.this, RemindKey.MorningGoldHour, builder.append(VipSettingFragment.this.getString(2131689632)).toString());
                  return;
               }
               case SunsetRemind:
                  fragment = VipSettingFragment.this;
                  remindKey = RemindKey.Sunset;
                  title = fragment.getString(2131689730);
                  break;
               case EveningGoldHourRemind: {
                  StringBuilder builder = new StringBuilder();
                  builder.append(VipSettingFragment.this.getString(2131689585));
                  builder.append('-');
                  VipSettingFragment.access$showRemindDialog(VipSettingFragment.this, RemindKey.EveningGoldHour, builder.append(VipSettingFragment.this.getString(2131689557)).toString());
                  return;
               }
               case RemindNotWorkingTip:
                  VipSettingFragment.access$showAutoStartDialog(VipSettingFragment.this);
                  return;
               default:
                  return;
            }
            // Only SunriseRemind and SunsetRemind reach this call, each having set fragment, key
            // and title before its break.
            VipSettingFragment.access$showRemindDialog(fragment, remindKey, title);
         }

         @Override
         public Object invoke(Object value) {
            handle((SettingKey)value);
            return Unit.INSTANCE;
         }
      }
      SettingClickCallback settingClickCallback = new SettingClickCallback();
      // Switch rows save through CircleSwitchSaver; plain row taps go to the callback above.
      this.adapter.register(SettingItem.class, new SettingItemBinder(settingClickCallback, CircleSwitchSaver.INSTANCE));
      this.adapter.register(FooterItem.class, new FooterBinder(this));
      this.adapter.register(BmobMyApp.class, new AppItemBinder());
      // Observers are in place before getPayInfo starts the request. The PayPrefs listeners come
      // last and are removed in onDestroyView.
      this.getBinding().recyclerView.setAdapter(this.adapter);
      // Builds the first rows before any server data arrives; later rebuilds come from
      // onStateChanged and from confirming a remind status.
      this.refreshItems();
      this.getVipViewModel().getPayInfo();
      payPrefs.addCodeListener(this);
      payPrefs.addPurchaseListener(this);
   }

   /**
    * Always stores the details for purchaseSku, but only Google Play mode updates the text. A
    * formatted price is shown with an empty prefix, since the billing library's formatted price
    * already includes its currency; without details the stored price is shown with a null prefix,
    * which showPrice replaces with the stored prefix.
    */
   private static final void onSkuDetailsChanged(VipSettingFragment fragment, ProductDetails details) {
      fragment.skuDetails = details;
      PayPrefs payPrefs = PayPrefs.INSTANCE;
      if (payPrefs.isGooglePayMode()) {
         String price;
         if (details == null) {
            price = null;
         } else {
            price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
         }
         if (price == null) {
            price = payPrefs.getPriceStr(fragment.requireContext());
         }
         fragment.showPrice(price, details != null ? "" : null);
      }
   }

   private static final void onBuyVipClick(VipSettingFragment fragment, View view) {
      if (PayPrefs.INSTANCE.isGooglePayMode()) {
         fragment.showVipPurchaseDialog();
      } else {
         fragment.showBuyDialog();
      }
   }

   private static final void onVipCodeClick(VipSettingFragment fragment, View view) {
      fragment.showPayCodeInput();
   }

   /**
    * Rebuilds every row and tells the adapter the whole list changed. Supporters get one row per
    * remind key, a tip row and two switch rows read from AppPrefs; others get the header with the
    * buy buttons, a promoted app row and locked feature rows. Both lists end with language, rate,
    * contact, share and more-app rows, then either the footer, when sharing is enabled, or a
    * closing divider.
    */
   private final void refreshItems() {
      this.items.clear();
      if (PayPrefs.INSTANCE.isSupporter()) {
         addRemindItems(this, RemindKey.Sunrise);
         addRemindItems(this, RemindKey.MorningGoldHour);
         addRemindItems(this, RemindKey.Sunset);
         addRemindItems(this, RemindKey.EveningGoldHour);
         this.items.add(new SettingItem(SettingKey.RemindNotWorkingTip, this.getString(2131689703), null, Color.parseColor("#A2A2A2"), false, true, null, null, 0, false, false, null, 0, null, 16340, null));
         this.items.add(new DividerItem(false, 1, null));
         AppPrefs settingsPrefs = AppPrefs.INSTANCE;
         // Reads the same keys CircleSwitchSaver writes, so each switch shows its saved state; a
         // missing value counts as off.
         boolean circleMode = settingsPrefs.getPrefs().getBoolean("circle_mode_switch", false);
         this.items.add(new SettingItem(SettingKey.CircleModeSwitch, this.getString(2131689528), null, 0, false, true, null, null, 0, true, circleMode, null, 0, null, 14812, null));
         this.items.add(new DividerItem(false, 1, null));
         boolean noWatermark = settingsPrefs.getPrefs().getBoolean("no_watermark_switch", false);
         this.items.add(new SettingItem(SettingKey.NoWatermarkSwitch, this.getString(2131689669), null, 0, false, true, null, null, 0, true, noWatermark, null, 0, null, 14812, null));
      } else {
         this.items.add(EmptySingleton.INSTANCE);
         this.items.add(new DividerItem(false, 1, null));
         this.items.add(BmobMyApp.Companion.getTimeArrow());
         this.items.add(new DividerItem(false, 1, null));
         this.items.add(new SettingItem(SettingKey.Sunrise, this.getString(2131689727), null, 0, false, false, null, null, 2131165373, false, false, null, 0, null, 16124, null));
         this.items.add(new SettingItem(SettingKey.MorningGoldHour, this.getString(2131689585), this.getString(2131689632), 0, false, false, null, null, 2131165373, false, false, null, 0, null, 16120, null));
         this.items.add(new SettingItem(SettingKey.Sunset, this.getString(2131689730), null, 0, false, false, null, null, 2131165373, false, false, null, 0, null, 16124, null));
         this.items.add(new SettingItem(SettingKey.EveningGoldHour, this.getString(2131689585), this.getString(2131689557), 0, false, true, null, null, 2131165373, false, false, null, 0, null, 16088, null));
         this.items.add(new DividerItem(false, 1, null));
         this.items.add(new SettingItem(SettingKey.CircleMode, this.getString(2131689528), null, 0, false, true, null, null, 2131165373, false, false, null, 0, null, 16092, null));
         this.items.add(new DividerItem(false, 1, null));
         this.items.add(new SettingItem(SettingKey.NoWatermark, this.getString(2131689669), null, 0, false, true, null, null, 2131165373, false, false, null, 0, null, 16092, null));
      }

      this.items.add(new DividerItem(true));
      this.items.add(new SettingItem(SettingKey.SwitchLang, this.getString(2131689731), null, 0, false, false, LanguageManager.INSTANCE.getLanguageName(this.requireContext()), null, 0, false, false, null, 0, null, 16300, null));
      this.items.add(new SettingItem(SettingKey.RateUs, this.getString(2131689697), null, 0, false, false, null, null, 0, false, false, null, 0, null, 16380, null));
      this.items.add(new SettingItem(SettingKey.ContactUs, this.getString(2131689549), null, 0, false, false, "1.1.4", null, 0, false, false, null, 0, null, 16316, null));
      this.items.add(new SettingItem(SettingKey.ShareApp, this.getString(2131689724, this.getString(com.umeng.umzid.R.string.app_name)), null, 0, false, false, null, null, 0, false, false, null, 0, null, 16348, null));
      this.items.add(new SettingItem(SettingKey.MoreApp, this.getString(2131689631), null, 0, false, true, null, null, 0, false, false, null, 0, null, 16348, null));
      if (ShareTextFactory.INSTANCE.isSharingEnabled()) {
         this.items.add(FooterItem.INSTANCE);
      } else {
         this.items.add(new DividerItem(false));
      }

      this.adapter.setItems(this.items);
      // setItems only swaps the list, so the full notify is what makes the RecyclerView redraw.
      this.adapter.notifyDataSetChanged();
   }

   /**
    * Adds one row for a remind key. A closed status or an empty item list gives a row with a fixed
    * hint. Otherwise the row shows the span of remind dates and, while the latest remind time has
    * not passed, the status name in a color resource; once it has passed, a fixed label in gray.
    */
   private static final void addRemindItems(VipSettingFragment fragment, RemindKey remindKey) {
      RemindStatus status = RemindStatus.Companion.load(remindKey);
      List<RemindItemData> list = RemindItemData.Companion.load(remindKey);
      if (status != RemindStatus.Close && !list.isEmpty()) {
         DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy.M.d");
         // latest remind time
         Iterator<RemindItemData> iterator = list.iterator();
         RemindItemData latest;
         if (!iterator.hasNext()) {
            latest = null;
         } else {
            // Keeps the item with the largest remind time, the first one on ties. Example: times
            // 300, 100, 200 keep 300. The search below does the same for the smallest, giving 100.
            latest = iterator.next();
            if (iterator.hasNext()) {
               long latestTime = latest.getRemindMillis();
               do {
                  RemindItemData next = iterator.next();
                  long time = next.getRemindMillis();
                  if (latestTime < time) {
                     latest = next;
                     latestTime = time;
                  }
               } while (iterator.hasNext());
            }
         }

         Long lastTime;
         if (latest == null) {
            lastTime = null;
         } else {
            lastTime = latest.getRemindMillis();
         }
         if (lastTime == null) {
            return;
         }
         long last = lastTime;

         // earliest remind time
         Iterator<RemindItemData> earliestIterator = list.iterator();
         RemindItemData earliest;
         if (!earliestIterator.hasNext()) {
            earliest = null;
         } else {
            earliest = earliestIterator.next();
            if (earliestIterator.hasNext()) {
               long earliestTime = earliest.getRemindMillis();
               do {
                  RemindItemData next = earliestIterator.next();
                  long time = next.getRemindMillis();
                  if (earliestTime > time) {
                     earliest = next;
                     earliestTime = time;
                  }
               } while (earliestIterator.hasNext());
            }
         }

         Long firstTime = null;
         if (earliest != null) {
            firstTime = earliest.getRemindMillis();
         }
         if (firstTime == null) {
            return;
         }
         long first = firstTime;

         String range;
         // Equal ends show one date. Otherwise, with times 100 and 300, the text is the date of
         // 100, a spaced dash, then the date of 300, each in the year.month.day pattern.
         if (last == first) {
            range = formatter.format(DateTimeUtils.toLocalDateTime(last));
         } else {
            range = formatter.format(DateTimeUtils.toLocalDateTime(first)) + " - " + formatter.format(DateTimeUtils.toLocalDateTime(last));
         }

         // A latest time equal to now still counts as upcoming.
         if (System.currentTimeMillis() <= last) {
            fragment.items.add(new SettingItem(remindKey.getSettingKey(), remindKey.getTitle(fragment.requireContext()), remindKey.getSubtitle(fragment.requireContext()), 0, false, false, null, null, 0, false, false, status.getName(fragment.requireContext()), ContextCompat.getColor(fragment.requireContext(), 2131034324), range, 2024, null));
            return;
         }
         fragment.items.add(new SettingItem(remindKey.getSettingKey(), remindKey.getTitle(fragment.requireContext()), remindKey.getSubtitle(fragment.requireContext()), 0, false, false, null, null, 0, false, false, fragment.getString(2131689734), Color.parseColor("#969696"), range, 2024, null));
      } else {
         // Closed or empty reminders show only the fixed hint, with no date range or status.
         fragment.items.add(new SettingItem(remindKey.getSettingKey(), remindKey.getTitle(fragment.requireContext()), remindKey.getSubtitle(fragment.requireContext()), 0, false, false, fragment.getString(2131689706), null, 0, false, false, null, 0, null, 16296, null));
      }
   }

   /**
    * Needs the current location because confirming saves remind items for it; with no location yet
    * the tap shows nothing.
    */
   private final void showRemindDialog(RemindKey remindKey, String title) {
      LocationData locationData = this.getSettingViewModel().getLocation().getValue();
      if (locationData == null) {
         return;
      }
      CharSequence locationText = LocationDataKt.getDescription(locationData, this.requireContext());
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append(title);
      // An empty location description leaves the title on one line; otherwise the location follows
      // on a new line at 60 percent size.
      if (locationText.length() > 0) {
         builder.append('\n');
         RelativeSizeSpan span = new RelativeSizeSpan(0.6F);
         int start = builder.length();
         builder.append(locationText);
         builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      }
      SpannedString dialogTitle = new SpannedString(builder);
      // The IntRef lets the select lambda change the index the confirm lambda reads later. It
      // starts at the saved status index, so that choice is checked when the dialog opens.
      Ref.IntRef checkId = new Ref.IntRef();
      RemindStatus.Companion companion = RemindStatus.Companion;
      checkId.element = companion.load(remindKey).getIndex();
      MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setTitle(dialogTitle);
      dialogBuilder.setSingleChoiceItems(companion.getNames(this.requireContext()), checkId.element, (dialogInterface, which) -> onRemindStatusSelect(checkId, dialogInterface, which))
            .setPositiveButton(2131689671, (dialogInterface, which) -> onRemindStatusConfirm(checkId, remindKey, locationData, this, dialogInterface, which))
            .setNegativeButton(2131689522, null).show();
   }

   /**
    * The status and the items for the location are saved before schedule runs, and refreshItems
    * then rebuilds the rows from what was saved.
    */
   private static final void onRemindStatusConfirm(Ref.IntRef checkId, RemindKey remindKey, LocationData locationData, VipSettingFragment fragment, DialogInterface dialog, int which) {
      RemindStatus status = RemindStatus.Companion.fromIndex(checkId.element);
      status.save(remindKey);
      RemindItemData.Companion.save(remindKey, locationData, status);
      RemindScheduler.INSTANCE.schedule(fragment.requireContext());
      fragment.refreshItems();
   }

   /**
    * Selecting only records the index; nothing is saved until the positive button is pressed, and
    * cancelling discards it.
    */
   private static final void onRemindStatusSelect(Ref.IntRef checkId, DialogInterface dialog, int which) {
      checkId.element = which;
   }

   /**
    * With no loading dialog open this only clears the field.
    */
   private final void dismissLoading() {
      Dialog dialog = this.loadingDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      this.loadingDialog = null;
   }

   // Price from the server pay info, falling back to the locally stored price
   private final String getPriceText() {
      BmobPayInfo info = this.payInfo;
      String price;
      if (info == null) {
         price = null;
      } else {
         price = info.getPriceStr();
      }
      // An empty server price counts as missing, the same as no pay info.
      if (price == null || price.length() == 0) {
         price = BmobPayInfo.Companion.loadPriceStr("sunmoon", PayPrefs.INSTANCE.getPriceStr(this.requireContext()));
      }

      return price;
   }

   /**
    * Parses the price string from getPriceText as a number for startPurchase. Text that does not
    * parse falls back to PayPrefs.getDefaultPrice.
    */
   private final float getPriceValue() {
      Float value = StringsKt.toFloatOrNull(this.getPriceText());
      float result;
      if (value == null) {
         result = PayPrefs.INSTANCE.getDefaultPrice(this.requireContext());
      } else {
         result = value;
      }

      return result;
   }

   /**
    * Created rather than shown straight from the builder so a show listener can style the positive
    * button. Confirming starts the account view model's purchase at the price from getPriceValue.
    */
   private final void showBuyDialog() {
      AlertDialog dialog = new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setTitle(this.getString(2131689503)).setMessage(this.getString(2131689502))
            .setPositiveButton(this.getString(2131689512), (dialogInterface, which) -> onBuyConfirm(this, dialogInterface, which)).setNegativeButton(2131689522, null).create();
      dialog.setCanceledOnTouchOutside(false);
      dialog.setOnShowListener(shown -> onBuyDialogShow(dialog, this, shown));
      dialog.show();
   }

   private static final void onBuyConfirm(VipSettingFragment fragment, DialogInterface dialog, int which) {
      AccountViewModel accountViewModel = fragment.getAccountViewModel();
      FragmentActivity activity = fragment.requireActivity();
      // The last argument is a fixed product description string.
      accountViewModel.startPurchase(activity, fragment.getPriceValue(), "\u65e5\u51fa\u6708\u843d-\u9ad8\u7ea7\u7248(\u6c38\u4e45\u7248)");
   }

   private static final void onBuyDialogShow(AlertDialog dialog, VipSettingFragment fragment, DialogInterface shown) {
      // The positive button exists only once the dialog is shown, so it is styled in the
      // show listener.
      Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      if (button != null) {
         button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1777FD")));
      }

      if (button != null) {
         button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(fragment.requireContext(), 2131165324), null, null, null);
      }
   }

   /**
    * Reuses the pay code input layout and shows its tip line. The positive button gets no listener
    * here; onResetDialogShow attaches one so a tap does not close the dialog before the reset
    * result arrives.
    */
   private final void showResetPayCodeDialog() {
      View view = this.getLayoutInflater().inflate(2131427456, null);
      InputMethodManager manager = ContextCompat.getSystemService(this.requireContext(), InputMethodManager.class);
      EditText editText = view.findViewById(2131231236);
      editText.setHint(this.getString(2131689682));
      TextView tipText = view.findViewById(2131231268);
      tipText.setVisibility(View.VISIBLE);
      tipText.setText(this.getString(2131689715));
      AlertDialog dialog = new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setTitle(this.getString(2131689712)).setView(view)
            .setPositiveButton(this.getString(2131689711), null).setNegativeButton(this.getString(2131689522), null).create();
      dialog.setCanceledOnTouchOutside(false);
      dialog.setOnShowListener(shown -> onResetDialogShow(editText, dialog, manager, this, shown));
      // Kept for checkResetInput and ResetPayCodeCallback.
      this.resetDialog = dialog;
      dialog.show();
   }

   private static final void onResetDialogShow(EditText editText, AlertDialog dialog, InputMethodManager manager, VipSettingFragment fragment, DialogInterface shown) {
      // Focus and the keyboard are requested 200 ms after the dialog shows, once its window is up.
      editText.postDelayed(() -> showResetKeyboard(editText, manager), 200L);
      // Replacing the button's click listener after show stops AlertDialog from dismissing on the
      // tap, so the dialog stays open through validation and the server call.
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(clicked -> onResetConfirmClick(editText, fragment, clicked));
   }

   private static final void showResetKeyboard(EditText editText, InputMethodManager manager) {
      editText.requestFocus();
      if (manager != null) {
         manager.showSoftInput(editText, 0);
      }
   }

   private static final void onResetConfirmClick(EditText editText, VipSettingFragment fragment, View view) {
      fragment.checkResetInput(editText.getText().toString());
   }

   /**
    * Prefills the saved pay code, if any, so it can be submitted again; with none saved the field
    * starts empty.
    */
   private final void showPayCodeInput() {
      View view = this.getLayoutInflater().inflate(2131427456, null);
      InputMethodManager manager = ContextCompat.getSystemService(this.requireContext(), InputMethodManager.class);
      EditText editText = view.findViewById(2131231236);
      editText.setHint(this.getString(2131689682));
      BmobPayCode payCode = PayPrefs.INSTANCE.getPayCode();
      // The positive and neutral buttons get no listeners here; onPayCodeInputShow binds both
      // after show.
      editText.setText(payCode == null ? null : payCode.getCode());
      AlertDialog dialog = new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setTitle(this.getString(2131689681)).setView(view)
            .setPositiveButton(this.getString(2131689499), null).setNegativeButton(this.getString(2131689522), null).setNeutralButton(this.getString(2131689716), null).create();
      dialog.setCanceledOnTouchOutside(false);
      dialog.setOnShowListener(shown -> onPayCodeInputShow(editText, dialog, manager, this, shown));
      // Kept for checkPayCodeInput and CheckPayCodeCallback.
      this.payCodeInputDialog = dialog;
      dialog.show();
   }

   private static final void onPayCodeInputShow(EditText editText, AlertDialog dialog, InputMethodManager manager, VipSettingFragment fragment, DialogInterface shown) {
      // Same delayed focus and keyboard request as the reset dialog; the manager may be null, and
      // then only focus is requested.
      editText.postDelayed(() -> showInputKeyboard(editText, manager), 200L);
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(clicked -> onPayCodeInputConfirm(editText, fragment, clicked));
      // The neutral button opens the reset dialog and closes this one.
      dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(clicked -> onResetPayCodeClick(fragment, dialog, clicked));
   }

   private static final void showInputKeyboard(EditText editText, InputMethodManager manager) {
      editText.requestFocus();
      if (manager != null) {
         manager.showSoftInput(editText, 0);
      }
   }

   private static final void onPayCodeInputConfirm(EditText editText, VipSettingFragment fragment, View view) {
      fragment.checkPayCodeInput(editText.getText().toString());
   }

   /**
    * The reset dialog is shown first, then this input dialog is closed.
    */
   private static final void onResetPayCodeClick(VipSettingFragment fragment, AlertDialog dialog, View view) {
      fragment.showResetPayCodeDialog();
      dialog.dismiss();
   }

   /**
    * Cannot be cancelled. Its buttons are bound after show, so opening date settings leaves the
    * dialog open while retry closes it.
    */
   private final void showUpgradeDialog(String orderNumber, Purchase purchase) {
      AlertDialog dialog = new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setTitle(this.getString(2131689686)).setMessage(this.getString(2131689685))
            .setPositiveButton(this.getString(2131689581), null).setNegativeButton(this.getString(2131689738), null).create();
      dialog.setCancelable(false);
      dialog.setOnShowListener(shown -> onUpgradeDialogShow(dialog, this, orderNumber, purchase, shown));
      dialog.show();
   }

   private static final void onUpgradeDialogShow(AlertDialog dialog, VipSettingFragment fragment, String orderNumber, Purchase purchase, DialogInterface shown) {
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(clicked -> onDateSettingsClick(fragment, clicked));
      dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(clicked -> onUpgradeRetryClick(orderNumber, purchase, dialog, fragment, clicked));
   }

   private static final void onDateSettingsClick(VipSettingFragment fragment, View view) {
      fragment.startActivity(new Intent("android.settings.DATE_SETTINGS"));
   }

   /**
    * Retries with whichever of the two values is present; each path repeats its own mode check and
    * the orderSubmitted guard, which GooglePayCallback already cleared.
    */
   private static final void onUpgradeRetryClick(String orderNumber, Purchase purchase, AlertDialog dialog, VipSettingFragment fragment, View view) {
      if (orderNumber != null) {
         fragment.handleOrderNumber(orderNumber);
      }

      if (purchase != null) {
         fragment.handlePurchase(purchase);
      }

      dialog.dismiss();
   }

   /**
    * Uses plain builder listeners, so either button also closes the dialog.
    */
   private final void showPurchaseError(String orderNumber, Purchase purchase) {
      new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setMessage(this.getString(2131689578))
            .setPositiveButton(this.getString(2131689738), (dialogInterface, which) -> onPurchaseRetry(orderNumber, purchase, this, dialogInterface, which))
            .setNegativeButton(this.getString(2131689549), (dialogInterface, which) -> onContactClick(this, dialogInterface, which)).show();
   }

   private static final void onPurchaseRetry(String orderNumber, Purchase purchase, VipSettingFragment fragment, DialogInterface dialog, int which) {
      if (orderNumber != null) {
         fragment.handleOrderNumber(orderNumber);
      }

      if (purchase != null) {
         fragment.handlePurchase(purchase);
      }
   }

   private static final void onContactClick(VipSettingFragment fragment, DialogInterface dialog, int which) {
      ContactHelper.INSTANCE.contactUs(fragment.requireContext());
   }

   /**
    * Store-billing counterpart of showBuyDialog, styled the same way in its show listener;
    * confirming launches billing through purchaseSku.
    */
   private final void showVipPurchaseDialog() {
      AlertDialog dialog = new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setTitle(this.getString(2131689587)).setMessage(this.getString(2131689586))
            .setPositiveButton(this.getString(2131689512), (dialogInterface, which) -> onVipPurchaseConfirm(this, dialogInterface, which)).setNegativeButton(2131689522, null).create();
      dialog.setCanceledOnTouchOutside(false);
      dialog.setOnShowListener(shown -> onVipPurchaseDialogShow(dialog, this, shown));
      dialog.show();
   }

   private static final void onVipPurchaseConfirm(VipSettingFragment fragment, DialogInterface dialog, int which) {
      fragment.purchaseSku();
   }

   private static final void onVipPurchaseDialogShow(AlertDialog dialog, VipSettingFragment fragment, DialogInterface shown) {
      Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      if (button != null) {
         button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1777FD")));
      }

      if (button != null) {
         button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(fragment.requireContext(), 2131165333), null, null, null);
      }
   }

   /**
    * The positive label and the message depend on the ROM. For the two recognised ROMs the message
    * is an intro, then two bold headings each followed by steps that name the app; every other ROM
    * gets the intro alone. A neutral guide button is added only when the first ROM check passes.
    */
   private final void showAutoStartDialog() {
      String positiveText;
      if (RomChecker.isHuawei() || RomChecker.isMiui()) {
         positiveText = this.getString(2131689673);
      } else {
         positiveText = this.getString(2131689577);
      }

      String appName = this.getString(com.umeng.umzid.R.string.app_name);
      CharSequence message;
      if (RomChecker.isHuawei()) {
         SpannableStringBuilder builder = new SpannableStringBuilder();
         builder.append(this.getString(2131689704)).append('\n');
         builder.append('\n');
         StyleSpan span = new StyleSpan(Typeface.BOLD);
         int start = builder.length();
         builder.append(this.getString(2131689589)).append('\n');
         // Each bold span runs from its heading's start to just after its newline, so the steps
         // that follow stay regular.
         builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         builder.append(this.getString(2131689591, appName)).append('\n');
         builder.append('\n');
         StyleSpan backgroundHeadingSpan = new StyleSpan(Typeface.BOLD);
         int backgroundHeadingStart = builder.length();
         builder.append(this.getString(2131689590)).append('\n');
         builder.setSpan(backgroundHeadingSpan, backgroundHeadingStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         builder.append(this.getString(2131689592, appName));
         message = new SpannedString(builder);
      } else if (RomChecker.isMiui()) {
         SpannableStringBuilder builder = new SpannableStringBuilder();
         builder.append(this.getString(2131689704)).append('\n');
         builder.append('\n');
         StyleSpan span = new StyleSpan(Typeface.BOLD);
         int start = builder.length();
         builder.append(this.getString(2131689589)).append('\n');
         builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         builder.append(this.getString(2131689751, this.getString(2131689673), appName)).append('\n');
         builder.append('\n');
         StyleSpan backgroundHeadingSpan = new StyleSpan(Typeface.BOLD);
         int backgroundHeadingStart = builder.length();
         builder.append(this.getString(2131689590)).append('\n');
         builder.setSpan(backgroundHeadingSpan, backgroundHeadingStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         builder.append(this.getString(2131689752, appName));
         message = new SpannedString(builder);
      } else {
         message = this.getString(2131689704);
      }

      MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setTitle(this.getString(2131689705))
            .setMessage(message).setPositiveButton(positiveText, (dialogInterface, which) -> onAutoStartConfirm(this, dialogInterface, which));
      if (RomChecker.isHuawei()) {
         dialogBuilder.setNeutralButton(this.getString(2131689748), (dialogInterface, which) -> onHuaweiGuideClick(this, dialogInterface, which));
      }

      dialogBuilder.show();
   }

   private static final void onAutoStartConfirm(VipSettingFragment fragment, DialogInterface dialog, int which) {
      fragment.openAutoStartSettings();
   }

   private static final void onHuaweiGuideClick(VipSettingFragment fragment, DialogInterface dialog, int which) {
      fragment.openHuaweiGuide();
   }

   /**
    * With no product details it goes straight to the error toast.
    */
   private final void purchaseSku() {
      if (this.skuDetails != null) {
         BillingViewModel billingViewModel = this.getBillingViewModel();
         FragmentActivity activity = this.requireActivity();
         ProductDetails details = this.skuDetails;
         BillingResult result = billingViewModel.launchBilling(activity, details);
         // In the billing library 0 means OK and 7 means the item is already owned; both return
         // quietly, and every other code shows the error toast.
         if (result.getResponseCode() == 0 || result.getResponseCode() == 7) {
            return;
         }
      }

      String message = this.getString(2131689523);
      Toast.makeText(this.requireContext(), message, 0).show();
   }

   private final void showPremiumDialog(String title) {
      // A null or empty title falls back to a default string.
      if (title == null || title.length() == 0) {
         title = this.getString(2131689513);
      }

      new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setTitle(title).setMessage("\ud83d\udc51\ud83d\udc51\ud83d\udc51")
            .setPositiveButton(2131689671, (dialogInterface, which) -> onPremiumConfirm(this, dialogInterface, which)).show();
   }

   private static final void onPremiumConfirm(VipSettingFragment fragment, DialogInterface dialog, int which) {
      // 0 is the position of the header item, which holds the buy buttons, in the non-supporter list.
      // The locked rows that open this dialog exist only there.
      fragment.getBinding().recyclerView.smoothScrollToPosition(0);
   }

   /**
    * Validates the format locally with CodeChecker before any server call. EMPTY only shakes;
    * length, prefix and check digit errors shake and show one shared toast; SUCCESS sends the code
    * to the server and turns the confirm button into a spinner until CheckPayCodeCallback restores
    * it or the dialog closes.
    */
   private final void checkPayCodeInput(String code) {
      CodeCheckResult result = this.codeChecker.check(code);
      AppCompatDialog dialog = this.payCodeInputDialog;
      TextInputLayout layout;
      if (dialog == null) {
         layout = null;
      } else {
         layout = (TextInputLayout)dialog.findViewById(2131231239);
      }

      switch (result) {
         case EMPTY:
            if (layout == null) {
               break;
            }
            // shake the input field
            ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}).start();
            break;
         case LENGTH_ERROR:
         case PREFIX_ERROR:
         case CHECK_DIGIT_ERROR: {
            if (layout != null) {
               ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}).start();
            }
            String message = this.getString(2131689556);
            Toast.makeText(this.requireContext(), message, 0).show();
            break;
         }
         case SUCCESS:
            // The dialog stays open; the server answer arrives in CheckPayCodeCallback.
            this.getVipViewModel().checkPayCode(code);
            this.resetButtonOnDismiss(this.payCodeInputDialog);
            break;
         default:
            break;
      }
   }

   /**
    * Same checks as checkPayCodeInput, but a valid code goes to resetPayCode and the reset
    * dialog's button shows progress until ResetPayCodeCallback handles the result.
    */
   private final void checkResetInput(String code) {
      CodeCheckResult result = this.codeChecker.check(code);
      AppCompatDialog dialog = this.resetDialog;
      TextInputLayout layout;
      if (dialog == null) {
         layout = null;
      } else {
         layout = (TextInputLayout)dialog.findViewById(2131231239);
      }

      switch (result) {
         case EMPTY:
            if (layout == null) {
               break;
            }
            // shake the input field
            ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}).start();
            break;
         case LENGTH_ERROR:
         case PREFIX_ERROR:
         case CHECK_DIGIT_ERROR: {
            if (layout != null) {
               ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}).start();
            }
            String message = this.getString(2131689556);
            Toast.makeText(this.requireContext(), message, 0).show();
            break;
         }
         case SUCCESS:
            this.getVipViewModel().resetPayCode(code);
            this.resetButtonOnDismiss(this.resetDialog);
            break;
         default:
            break;
      }
   }

   /**
    * hideProgress ends the spinner and sets the given text; with a null dialog or no positive
    * button nothing changes.
    */
   private final void setConfirmText(AlertDialog dialog, String text) {
      Button button = dialog != null ? dialog.getButton(DialogInterface.BUTTON_POSITIVE) : null;
      if (button != null) {
         DrawableButtonExtensionsKt.hideProgress(button, text);
      }
   }

   // Default-argument bridge: bit 2 of the mask leaves pricePrefix unset
   static void showPrice$default(VipSettingFragment fragment, String price, String pricePrefix, int mask, Object marker) {
      fragment.showPrice(price, (mask & 2) != 0 ? null : pricePrefix);
   }

   /**
    * Skipped until the header view exists. The text is prefix, price, a space and a fixed label,
    * e.g. prefix "P" and price "12" give "P12 " then the label. A null prefix uses
    * PayPrefs.getPricePrefix.
    */
   private final void showPrice(String price, String pricePrefix) {
      TextView view = this.priceView;
      if (view != null) {
         StringBuilder builder = new StringBuilder();
         if (pricePrefix == null) {
            pricePrefix = PayPrefs.INSTANCE.getPricePrefix(this.requireContext());
         }

         String text = builder.append(pricePrefix).append(price).append(" ").append(this.getString(2131689732)).toString();
         view.setText(text);
      }
   }

   /**
    * Shows the code inside the message. Cannot be cancelled, and its button is bound after show,
    * so the dialog stays open until ActivateCallback closes it on success.
    */
   private final void showPayCodeDialog(BmobPayCode payCode) {
      AlertDialog dialog = new MaterialAlertDialogBuilder(this.requireContext(), 2131755011).setTitle(this.getString(2131689694))
            .setMessage(this.getString(2131689500, payCode.getCode())).setPositiveButton(this.getString(2131689499), null).create();
      dialog.setCancelable(false);
      dialog.setOnShowListener(shown -> onPayCodeDialogShow(dialog, this, payCode, shown));
      // Kept for ActivateCallback, which dismisses it or restores its button.
      this.payCodeDialog = dialog;
      dialog.show();
   }

   private static final void onPayCodeDialogShow(AlertDialog dialog, VipSettingFragment fragment, BmobPayCode payCode, DialogInterface shown) {
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(clicked -> onPayCodeActivateClick(fragment, payCode, clicked));
   }

   private static final void onPayCodeActivateClick(VipSettingFragment fragment, BmobPayCode payCode, View view) {
      // Progress starts before activate is called, so the button is busy for the whole request.
      fragment.resetButtonOnDismiss(fragment.payCodeDialog);
      PayViewModel vipViewModel = fragment.getVipViewModel();
      Context applicationContext = fragment.requireContext().getApplicationContext();
      vipViewModel.activate(applicationContext, payCode);
   }

   // Shows progress on the positive button and cleans it up once the dialog is dismissed
   private final void resetButtonOnDismiss(AlertDialog dialog) {
      // With no dialog neither the progress nor the dismiss listener is set.
      Button button = dialog != null ? dialog.getButton(DialogInterface.BUTTON_POSITIVE) : null;
      if (button != null) {
         DrawableButtonExtensionsKt.showProgress(button, ProgressStyle.INSTANCE);
      }

      if (dialog != null) {
         // Setting this replaces any earlier dismiss listener on the dialog; cleanUpDrawable
         // removes the progress drawable from the button.
         dialog.setOnDismissListener(dismissed -> onProgressDialogDismiss(button, dismissed));
      }
   }

   private static final void onProgressDialogDismiss(Button button, DialogInterface dialog) {
      if (button != null) {
         ProgressButtonHolderKt.cleanUpDrawable(button);
      }
   }

   /**
    * Rebuilds the whole list on every state change, which switches between the supporter and
    * non-supporter rows.
    */
   @Override
   public void onStateChanged(boolean available) {
      this.refreshItems();
   }

   @Override
   public void onSupportRequested() {
      // Opens the battery settings through BatteryHelper.
      BatteryHelper.INSTANCE.openBatterySettings(this.requireContext());
   }

   @Override
   public void onOrderNumber(String orderNumber) {
      this.handleOrderNumber(orderNumber);
   }

   @Override
   public void onPurchase(Purchase purchase) {
      this.handlePurchase(purchase);
   }

   /**
    * Acts only in pay code mode. With no saved code it starts one request per order, guarded by
    * orderSubmitted; with a saved code it shows that code again instead of asking the server.
    */
   private final void handleOrderNumber(String orderNumber) {
      PayPrefs payPrefs = PayPrefs.INSTANCE;
      if (payPrefs.isPayCodeMode()) {
         if (payPrefs.getPayCode() == null) {
            // A request is already running; its result callback clears the flag.
            if (this.orderSubmitted) {
               return;
            }

            this.showLoading();
            this.getVipViewModel().getPayCodeByAlipayOrder(orderNumber);
            this.orderSubmitted = true;
         } else {
            BmobPayCode payCode = payPrefs.getPayCode();
            if (payCode == null) {
               return;
            }

            this.showPayCodeDialog(payCode);
         }
      }
   }

   /**
    * Acts only in Google Play mode and only for order IDs that start with GPA; any other purchase
    * is ignored. Otherwise it follows handleOrderNumber: one guarded request, or the saved code's
    * dialog.
    */
   private final void handlePurchase(Purchase purchase) {
      PayPrefs payPrefs = PayPrefs.INSTANCE;
      if (payPrefs.isGooglePayMode()) {
         String orderId = purchase.getOrderId();
         if (orderId.startsWith("GPA")) {
            if (payPrefs.getPayCode() == null) {
               if (this.orderSubmitted) {
                  return;
               }

               this.showLoading();
               this.getVipViewModel().getPayCodeByGooglePay(purchase);
               this.orderSubmitted = true;
            } else {
               BmobPayCode payCode = payPrefs.getPayCode();
               if (payCode == null) {
                  return;
               }

               this.showPayCodeDialog(payCode);
            }
         }
      }
   }

   /**
    * Dismisses any earlier dialog first so the field never loses track of an open one. The new
    * dialog cannot be cancelled, so it stays until a pay code or store purchase result calls
    * dismissLoading.
    */
   private final void showLoading() {
      this.dismissLoading();
      this.loadingDialog = new LoadingDialog(this.requireContext());
      this.loadingDialog.setCancelable(false);
      Dialog dialog = this.loadingDialog;
      if (dialog != null) {
         dialog.show();
      }
   }

   private final void openHuaweiGuide() {
      AppActions.openUrl(this.requireContext(), "https://consumer.huawei.com/cn/support/how-to/detail-newbie-guide/zh-cn00758767/");
   }

   /**
    * Other ROMs do nothing. That component may be missing, so a failure to start shows a toast.
    */
   private final void openAutoStartSettings() {
      if (RomChecker.isHuawei()) {
         Intent intent = new Intent();
         intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

         try {
            this.startActivity(intent);
         } catch (Exception e) {
            String message = this.getString(2131689593);
            Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show();
         }
      } else if (RomChecker.isMiui()) {
         Intent intent = new Intent();
         intent.setAction("miui.intent.action.OP_AUTO_START");
         intent.addCategory("android.intent.category.DEFAULT");
         this.startActivity(intent);
      }
   }

   /**
    * These static bridges let the local callback classes in onViewCreated reach private members;
    * each forwards one call or reads or writes one field.
    */
   public static final PayViewModel access$getVipViewModel(VipSettingFragment $this) {
      return $this.getVipViewModel();
   }

   /**
    * Forwards to setConfirmText, which ends the button spinner and shows the given text.
    */
   public static final void access$checkPayCode(VipSettingFragment $this, AlertDialog dialog, String text) {
      $this.setConfirmText(dialog, text);
   }

   public static final void access$setPayInfo$p(VipSettingFragment $this, BmobPayInfo payInfo) {
      $this.payInfo = payInfo;
   }

   public static final void access$setOrderSubmitted$p(VipSettingFragment $this, boolean orderSubmitted) {
      $this.orderSubmitted = orderSubmitted;
   }

   /**
    * Opens the dialog that offers a retry or contact.
    */
   public static final void access$handleError(VipSettingFragment $this, String orderNumber, Purchase purchase) {
      $this.showPurchaseError(orderNumber, purchase);
   }

   public static final void access$showPayCodeDialog(VipSettingFragment $this, BmobPayCode payCode) {
      $this.showPayCodeDialog(payCode);
   }

   public static final void access$showUpgradeDialog(VipSettingFragment $this, String orderNumber, Purchase purchase) {
      $this.showUpgradeDialog(orderNumber, purchase);
   }

   public static final void access$showRemindDialog(VipSettingFragment $this, RemindKey remindKey, String title) {
      $this.showRemindDialog(remindKey, title);
   }

   public static final void access$showAutoStartDialog(VipSettingFragment $this) {
      $this.showAutoStartDialog();
   }

   public static final void access$dismissLoading(VipSettingFragment $this) {
      $this.dismissLoading();
   }

   /**
    * May return null when the dialog was never shown; callers check before use.
    */
   public static final AlertDialog access$getPayCodeInputDialog$p(VipSettingFragment $this) {
      return $this.payCodeInputDialog;
   }

   public static final AlertDialog access$getPayCodeDialog$p(VipSettingFragment $this) {
      return $this.payCodeDialog;
   }

   public static final AlertDialog access$getResetDialog$p(VipSettingFragment $this) {
      return $this.resetDialog;
   }

   /**
    * Returns the price string; see getPriceText.
    */
   public static final String access$getPriceText(VipSettingFragment $this) {
      return $this.getPriceText();
   }

   // Default-argument bridge: bit 1 of the mask leaves the title unset
   static void access$showPremiumDialog$default(VipSettingFragment $this, String title, int mask, Object marker) {
      $this.showPremiumDialog((mask & 1) != 0 ? null : title);
   }
}
