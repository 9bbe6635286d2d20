/*
 * Declares one hook, onAnimationEnd, for code to run once an animation finishes.
 */
package app.ui.animation.callback;

public interface AnimationCallback {
    public void onAnimationEnd();
}
