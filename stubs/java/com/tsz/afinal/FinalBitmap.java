/* Stand-in for afinal, not served by any registry: only the FinalBitmap type, which the reader declares. */
package com.tsz.afinal;

public class FinalBitmap {
}
