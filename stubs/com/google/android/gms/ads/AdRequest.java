// Stand-in for the ads SDK's AdRequest (stubs/, see README): an empty request; nothing is sent.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
