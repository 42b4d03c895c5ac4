/* Stand-in under the ProGuard name the app calls: hands the work on to httpmime 4.5. */
package org.a.b.a.a;

import org.apache.http.entity.mime.HttpMultipartMode;

public enum e {
    STRICT, BROWSER_COMPATIBLE;

    HttpMultipartMode real() {
        return HttpMultipartMode.valueOf(name());
    }
}
