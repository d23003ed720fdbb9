// Stand-in for the Facebook SDK's GraphResponse (the sign-in services are not rebuilt).
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
