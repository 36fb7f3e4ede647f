/*
 * Passes the binder from the service connection callback to a waiting thread through a one-slot
 * blocking queue.
 */
package advertising;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class BinderWaiter implements ServiceConnection {

    public boolean bound = false;
    /**
     * Capacity 1 makes a second put block until the first binder has been taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // If put is interrupted, the binder is not queued and takeBinder keeps waiting.
        try {
            // 添加一个binder到队列里面
            binderQueue.put(service);
        } catch (InterruptedException e) {
            // ignore
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * Both branches block on take; bound only records that takeBinder has been called before.
     */
    public IBinder takeBinder() throws InterruptedException {
        if (bound) {
            return binderQueue.take();
        } else {
            bound = true;
            return binderQueue.take();
        }
    }
}
