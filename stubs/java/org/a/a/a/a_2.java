/* Stand-in under the ProGuard name the app calls: hands the work on to commons-lang3. */
package org.a.a.a;

import org.apache.commons.lang3.StringUtils;

public class a_2 {
    public static boolean a(String text) {
        return StringUtils.isEmpty(text);
    }
}
