/*
 * Stand-in for BadgeView (q.rorbin:badgeview, not served; the decompiled code referred to it as
 * b.a.a.a): a number badge bound to a view.
 */
package q.rorbin.badgeview;

public interface Badge {

    /** 0 hides the badge, a negative number shows a plain dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    /** Corner of the target the badge sits in, as android.view.Gravity flags. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** Distance of the badge from the edges named by the gravity. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
