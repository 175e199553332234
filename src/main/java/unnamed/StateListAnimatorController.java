/*
 * Plays one ValueAnimator per matching view state. addState registers a state spec with its
 * animator, and setState picks the first entry whose spec matches the given state set. When the
 * match changes, the running animator is cancelled and the new entry's animator is started; an
 * unchanged match does nothing. runningAnimator tracks the animation in progress, and the shared
 * listener clears it when that animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateListAnimatorController {
   private final ArrayList<StateEntry> states = new ArrayList<>();
   private StateEntry currentState = null;
   ValueAnimator runningAnimator = null;
   private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
         // Checking identity stops a late end event from an older animator clearing the one now
         // running.
         if (StateListAnimatorController.this.runningAnimator == animation) {
            StateListAnimatorController.this.runningAnimator = null;
         }

      }
   };

   private void cancelRunning() {
      if (this.runningAnimator != null) {
         this.runningAnimator.cancel();
         this.runningAnimator = null;
      }

   }

   private void startAnimator(StateEntry entry) {
      this.runningAnimator = entry.animator;
      this.runningAnimator.start();
   }

   public void addState(int[] specs, ValueAnimator animator) {
      StateEntry entry = new StateEntry(specs, animator);
      animator.addListener(this.animatorListener);
      this.states.add(entry);
   }

   public void endRunning() {
      if (this.runningAnimator != null) {
         this.runningAnimator.end();
         this.runningAnimator = null;
      }

   }

   public void setState(int[] stateSet) {
      int size = this.states.size();
      int index = 0;
      StateEntry matched = null;
      // Entries are checked in insertion order and the first match wins. For example, an empty
      // spec added first matches every state and hides every later entry.
      while (index < size) {
         StateEntry entry = this.states.get(index);
         if (StateSet.stateSetMatches(entry.stateSpec, stateSet)) {
            matched = entry;
            break;
         }

         ++index;
      }

      // The same entry, or still no match, leaves any running animation untouched.
      if (matched == this.currentState) {
         return;
      }

      if (this.currentState != null) {
         this.cancelRunning();
      }

      this.currentState = matched;
      if (matched != null) {
         this.startAnimator(matched);
      }

   }

   static class StateEntry {
      final int[] stateSpec;
      final ValueAnimator animator;

      StateEntry(int[] stateSpec, ValueAnimator animator) {
         this.stateSpec = stateSpec;
         this.animator = animator;
      }
   }
}
