/* Stand-in for afinal, not served by any registry: its HTTP calls are handed on to android-async-http 1.4.4. */
package com.tsz.afinal;

public class b_2 {
}
