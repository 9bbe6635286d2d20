/*
 * Checks the fade and scale animations from AnimationFactory under Robolectric by sampling each
 * one at set times. Each check first calls started, which asserts fill-after, gives a 100 x 100
 * size and sets a zero start time. It then reads the transformation through at, once mid-run and
 * once well past the end. Scale checks also read the shared listener's callbacks from heard.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 makes a new test instance for each test, so every test starts with this empty.
     */
    private final StringBuilder heard = new StringBuilder();
    private final Animation.AnimationListener listener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation a) { heard.append("start "); }
        public void onAnimationEnd(Animation a) { heard.append("end"); }
        public void onAnimationRepeat(Animation a) {}
    };

    /** Starts it at time 0 on a 100 x 100 view, once sure it keeps its end state. */
    private static void started(Animation animation) {
        assertEquals(true, animation.getFillAfter());
        // Sizes are given before sampling so the animation can resolve its pivot and extent.
        animation.initialize(100, 100, 100, 100);
        animation.setStartTime(0);
    }

    private static Transformation at(Animation animation, long time) {
        Transformation t = new Transformation();
        animation.getTransformation(time, t);
        return t;
    }

    private static void checkFade(Animation fade, float end) {
        started(fade);
        // At 100 ms of a 200 ms run alpha should be halfway, 0.5. At 400 the run is over, and
        // fill-after keeps the final alpha.
        assertEquals(0.5f, at(fade, 100).getAlpha(), 0.01f);
        assertEquals(end, at(fade, 400).getAlpha(), 0f);
    }

    @Test
    public void fadeIn() {
        checkFade(AnimationFactory.createFadeIn(context, 200), 1f);
    }

    @Test
    public void fadeOut() {
        checkFade(AnimationFactory.createFadeOut(context, 200), 0f);
    }

    /** Half way the view is at half size about its fixed centre; the listener hears both ends. */
    private void checkScale(Animation scale, float end) {
        started(scale);
        float[] point = {10, 50};
        // Halfway, the scale is 0.5 about centre 50, so x = 50 + (10 - 50) * 0.5 = 30. The y value
        // lies on the centre line and stays 50.
        at(scale, 150).getMatrix().mapPoints(point);
        assertEquals(30, point[0], 0.5f);
        assertEquals(50, point[1], 0.01f);
        float[] values = new float[9];
        // At 600 the run is over. values[0] is the x scale factor, which must equal the end size.
        at(scale, 600).getMatrix().getValues(values);
        assertEquals(end, values[0], 0f);
        assertEquals("start end", heard.toString());
    }

    @Test
    public void scaleIn() {
        checkScale(AnimationFactory.createScaleIn(context, listener), 1f);
    }

    @Test
    public void scaleOut() {
        checkScale(AnimationFactory.createScaleOut(context, listener), 0f);
    }

    @Test
    public void fadesKeepAGivenDurationAndFallBackTo300() {
        for (int given : new int[] {500, 0, -5}) {
            // Positive values are kept as given. Both 0 and -5 expect the 300 fallback.
            long want = given > 0 ? given : 300;
            assertEquals(want, AnimationFactory.createFadeIn(context, given).getDuration());
            assertEquals(want, AnimationFactory.createFadeOut(context, given).getDuration());
        }
    }
}
