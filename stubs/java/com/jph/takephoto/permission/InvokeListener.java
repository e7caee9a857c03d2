/*
 * Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served): asked before each
 * pick whether it may run now.
 */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
