// Stand-in for the JPush SDK (not served): the result of an SDK command, as handed to the app's
// receiver. The stand-in never sends one.
package cn.jpush.android.api;

public class CmdMessage {

    /** The command's number. */
    public int cmd;

    /** The command's text result. */
    public String msg;

    public CmdMessage() {
    }
}
