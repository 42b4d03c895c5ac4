/* Stand-in under the ProGuard name the app calls: hands the work on to httpmime 4.5. */
package org.a.b.a.a.a;

import org.apache.http.entity.mime.content.FileBody;

import java.io.File;

public class d extends FileBody {
    public d(File file, String mimeType) {
        super(file, mimeType);
    }
}
