/* Stand-in for Umeng's update check, an outside service: it never finds an update. */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse response);
}
