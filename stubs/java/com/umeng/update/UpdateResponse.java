/* Stand-in for Umeng's update check, an outside service: it never finds an update. */
package com.umeng.update;

import java.io.Serializable;

public class UpdateResponse implements Serializable {
}
