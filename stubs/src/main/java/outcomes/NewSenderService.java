// Stand-in for OneSignal's new outcome-events service (renamed): sends through the API client.
package outcomes;

import com.onesignal.m3_2;

public class NewSenderService {

    public final m3_2 apiClient;

    public NewSenderService(m3_2 apiClient) {
        this.apiClient = apiClient;
    }
}
