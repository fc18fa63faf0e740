// Stand-in for the B4A runtime's modal dialogs: a dialog is modal while the main queue is pumped
// here, and one left open is closed when its activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog open;

    public static void dismiss(boolean closeAll) {
        if (open != null) {
            isDismissing = true;
            open.dismiss();
        }
    }

    /** Runs the main queue's messages until the dialog is gone. */
    public static void waitFor(Dialog dialog) {
        open = dialog;
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (dialog.isShowing()) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            open = null;
        }
    }
}
