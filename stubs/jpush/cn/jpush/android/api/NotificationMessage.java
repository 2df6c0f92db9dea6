// Stand-in for the JPush SDK (not served): a notification the user tapped. The stand-in never
// receives one; the field is what the app's receiver reads.
package cn.jpush.android.api;

public class NotificationMessage {

    /** The notification's extras, a JSON object as text. */
    public String notificationExtras;

    public NotificationMessage() {
    }
}
