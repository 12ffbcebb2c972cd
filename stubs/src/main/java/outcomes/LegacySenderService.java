// Stand-in for OneSignal's legacy outcome-events service (renamed): sends through the API client.
package outcomes;

import com.onesignal.m3_2;

public class LegacySenderService {

    public final m3_2 apiClient;

    public LegacySenderService(m3_2 apiClient) {
        this.apiClient = apiClient;
    }
}
