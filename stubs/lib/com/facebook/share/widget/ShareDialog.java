// Stand-in for Facebook's share dialog (com.facebook.share.widget.ShareDialog). The app only declares a
// field of this type (sharing to Facebook goes through the system's share intent), so it has no members.
package com.facebook.share.widget;

public class ShareDialog {
}
