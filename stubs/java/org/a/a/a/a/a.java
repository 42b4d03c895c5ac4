/* Stand-in under the ProGuard name the app calls: hands the work on to commons-lang3. */
package org.a.a.a.a;

import org.apache.commons.lang3.time.DateFormatUtils;

import java.util.Date;

public class a {
    public static String a(Date date, String pattern) {
        return DateFormatUtils.format(date, pattern);
    }
}
