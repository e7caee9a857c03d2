/*
 * Stand-in for EasyPermissions (pub.devrel:easypermissions; 3.x is AndroidX-only, not usable with
 * the support libraries): marks the method to run again once every permission of a request code
 * is granted.
 */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    int value();
}
