/*
 * Builds Android view animations, each wrapped in an AnimationSet that keeps its end state. The
 * fades go between full and zero opacity over a caller-chosen duration. The scales grow or shrink
 * around the view's centre over a fixed 300 ms and report progress to the given listener.
 */
package app.ui.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationFactory {
    private final static int scaleDuration = 300;
    private final static int defaultDuration = 300;

    public static Animation createFadeIn(Context context, int duration) {
        // fade-in
        AnimationSet aset = new AnimationSet(context, null);
        // Fill-after holds the final alpha once the animation stops, so a faded-out view stays
        // invisible instead of snapping back.
        aset.setFillAfter(true);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        // Zero or negative durations fall back to defaultDuration: passing 0 gives 300 ms, passing
        // 150 gives 150 ms.
        if (duration > 0) {
            alpha.setDuration(duration);
        } else {
            alpha.setDuration(defaultDuration);
        }
        aset.addAnimation(alpha);
        return aset;
    }

    public static Animation createFadeOut(Context context, int duration) {
        // fade-out
        AnimationSet aset = new AnimationSet(context, null);
        aset.setFillAfter(true);
        Animation alpha = new AlphaAnimation(1.0f, 0.0f);
        if (duration > 0) {
            alpha.setDuration(duration);
        } else {
            alpha.setDuration(defaultDuration);
        }
        aset.addAnimation(alpha);
        return aset;
    }

    public static Animation createScaleIn(Context context, Animation.AnimationListener animationListener) {

        AnimationSet aset = new AnimationSet(context, null);
        aset.setFillAfter(true);
        // Both axes grow from 0 to 1, pivoting at half the view's own width and height, so it
        // expands from its centre.
        Animation scale = new ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(scaleDuration);
        // The listener is attached to the set rather than the inner scale.
        aset.setAnimationListener(animationListener);
        aset.addAnimation(scale);
        return aset;
    }

    public static Animation createScaleOut(Context context, Animation.AnimationListener animationListener) {
        AnimationSet aset = new AnimationSet(context, null);
        aset.setFillAfter(true);
        aset.setAnimationListener(animationListener);

        // Mirror of scale-in, shrinking to zero toward the centre; fill-after keeps it at zero
        // size.
        Animation scale = new ScaleAnimation(
                1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(scaleDuration);
        aset.addAnimation(scale);
        return aset;
    }
}
