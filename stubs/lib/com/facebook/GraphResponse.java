// Stand-in for Facebook's Graph API response (com.facebook.GraphResponse): handed along with the answer of
// a local request; the app reads nothing from it.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
