/* Stand-in under the ProGuard name the app calls: hands the work on to httpmime 4.5. */
package org.a.b.a.a.a;

import org.apache.http.entity.mime.content.StringBody;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class e extends StringBody {
    public e(String text, Charset charset) throws UnsupportedEncodingException {
        super(text, charset);
    }
}
