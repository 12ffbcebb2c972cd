// Stand-in for Play Billing's service connection: marks the client connected and tells the listener.
package a3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class o_2 implements ServiceConnection {
    private final b_2 client;
    private final c_2 listener;

    public o_2(b_2 client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.d = 2;
        listener.a(p_2.g);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.d = 0;
    }
}
