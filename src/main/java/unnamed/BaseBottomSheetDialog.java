/*
 * A full-screen dialog fragment base that animates two views supplied by a subclass. On entry, the
 * background slides down from above while the content slides up from below, and both fade in. On
 * exit, each view reverses, fading out. A view returned as null is simply not animated. onStart
 * sizes the window, clears the status bar colour, routes the back key to dismiss and then plays
 * the entry animations. dismiss plays the exit animations and delays the real dismissal by
 * hideDuration; isDismissing blocks repeated calls during that wait.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.umeng.umzid.R;

public abstract class BaseBottomSheetDialog extends DialogFragmentBase {
    /**
     * Entry animation length in milliseconds.
     */
    private final long showDuration = 300L;
    /**
     * Exit animation length in milliseconds, which is also the delay before the real dismissal.
     */
    private final long hideDuration = 300L;
    /**
     * Stays true from the start of the exit animation until super.dismiss has run.
     */
    private boolean isDismissing;

    private final Animation createSlideInDownAnimation() {
        // Relative to itself, -1.0 starts the view one full own height above its place.
        return this.createAnimationSet(true, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F, Animation.RELATIVE_TO_SELF, 0.0F));
    }

    /**
     * A value of 1.0 starts the view one full own height below its place, so it rises into
     * position.
     */
    private final Animation createSlideInUpAnimation() {
        return this.createAnimationSet(true, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F));
    }

    /**
     * The reverse of slide-in-down: the view ends one own height above its place.
     */
    private final Animation createSlideOutUpAnimation() {
        return this.createAnimationSet(false, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F));
    }

    /**
     * The reverse of slide-in-up: the view ends one own height below its place.
     */
    private final Animation createSlideOutDownAnimation() {
        return this.createAnimationSet(false, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F));
    }

    /**
     * Pairs the given translation with a fade, 0→1 when showing and 1→0 otherwise. Because the set
     * is built with sharing on, one decelerating interpolator and one duration apply to both. For
     * example, show=true gives a 300 ms slide plus fade-in.
     */
    private final Animation createAnimationSet(boolean show, Animation animation) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(show ? new AlphaAnimation(0.0F, 1.0F) : new AlphaAnimation(1.0F, 0.0F));
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(show ? this.showDuration : this.hideDuration);
        // fillAfter keeps the view at its final state, such as off-screen and transparent, instead
        // of snapping back before the dialog closes.
        animationSet.setFillAfter(true);
        return animationSet;
    }

    protected void animateBackgroundIn() {
        View view = this.getBackgroundView();
        if (view != null)
            view.startAnimation(this.createSlideInDownAnimation());
    }

    protected void animateContentIn() {
        View view = this.getContentView();
        if (view != null)
            view.startAnimation(this.createSlideInUpAnimation());
    }

    /**
     * The exit mirrors the entry: the background leaves upward and the content leaves downward.
     */
    private final void animateOut() {
        View view = this.getBackgroundView();
        if (view != null) {
            view.startAnimation(this.createSlideOutUpAnimation());
        }
        view = this.getContentView();
        if (view != null) {
            view.startAnimation(this.createSlideOutDownAnimation());
        }
    }

    protected void animateIn() {
        this.animateBackgroundIn();
        this.animateContentIn();
    }

    public abstract View getBackgroundView();

    public abstract View getContentView();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, or the full-screen style would not
        // apply.
        this.setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each later step checks for null, so a missing dialog, window or attributes skips only
        // the steps that need them.
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        if (params != null) {
            // MATCH_PARENT both ways, so the window covers the whole screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (params != null) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (params != null) {
            // A dim of 0.1 darkens the content behind only slightly.
            params.dimAmount = 0.1F;
        }
        if (params != null) {
            params.gravity = Gravity.CENTER;
        }
        if (window != null) {
            window.setAttributes(params);
        }
        if (window != null) {
            // setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (window != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        dialog = this.getDialog();
        if (dialog != null) {
            // Back key press dismisses with the exit animation
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                // Only the ACTION_DOWN of the back key counts, so each press acts once.
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            });
        }
        // onStart can run more than once, so coming back to a started fragment replays the entry
        // animations.
        this.animateIn();
    }

    @Override
    public void dismiss() {
        // Calls made while the exit is pending are ignored. For example, pressing back twice
        // within 300 ms dismisses only once.
        if (this.isDismissing) {
            return;
        }

        this.animateOut();
        // The flag is set before the delayed task is posted, so any call during the wait returns
        // early.
        this.isDismissing = true;
        View root = this.getView();
        if (root != null) {
            // The delay equals hideDuration, so the exit animation finishes before super.dismiss runs.
            root.postDelayed(() -> {
                // Calling super.dismiss here skips the guard in this override and performs the
                // actual dismissal.
                super.dismiss();
                this.isDismissing = false;
            }, this.hideDuration);
            return;
        }
        // Without a root view there is nothing to post the delay to, so the dialog closes at once
        // without waiting for the exit animations.
        super.dismiss();
        this.isDismissing = false;
    }
}
