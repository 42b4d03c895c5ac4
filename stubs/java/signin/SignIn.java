/*
 * Stand-in for the forum's sign-in service, an outside service that can't be had here: every
 * device is the one signed-in reader, and this is that reader's session.
 */
package signin;

import android.content.Context;

public class SignIn {
    public static final String READER_SESSION = "stand-in-reader";

    public static String sessionId(Context context) {
        return READER_SESSION;
    }
}
