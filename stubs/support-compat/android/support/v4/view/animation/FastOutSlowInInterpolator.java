// Stand-in for the old support library (not on the class path): SmartRefreshLayout's MaterialHeader
// 2.1.0 is built against android.support; this is androidx's interpolator under the old name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
