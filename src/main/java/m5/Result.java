package m5;

import com.google.android.gms.common.api.Status;

/** The result of a call: carries its status. */
public interface Result {
    Status getStatus();
}
