package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.internal.LinkedTreeMap;

import org.json.JSONObject;
import org.junit.Test;

import dto.ApiResult;
import domain.Survey;
import dto.LeaveRequest;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import surveyserver.SurveyServer;

public class SurveyServiceTest {

    @Test
    public void leavesASurveyAndReadsStatusAndActions() throws Exception {
        SurveyServer server = new SurveyServer();
        try {
            SurveyService service = new Retrofit.Builder().baseUrl(server.url() + "/")
                    .addConverterFactory(GsonConverterFactory.create()).build().create(SurveyService.class);

            Response<ApiResult<Survey>> left = service.leaveSurvey("net-1", "s-9", new LeaveRequest("too long")).execute();
            assertEquals("s-9", left.body().data.id);
            assertEquals("net-1", left.body().data.network_id);
            SurveyServer.Received leave = server.received.get(0);
            assertEquals("/client/networks/net-1/surveys/s-9/leave", leave.path);
            assertEquals("too long", new JSONObject(leave.body).getString("reason"));

            assertNotNull(service.checkStatus().execute().body().data);
            assertTrue(service.fetchActions("3.2").execute().body().data instanceof LinkedTreeMap);
            assertEquals("/client/actions?platform=MOBILE&os=ANDROID&sdk=3.2", server.received.get(2).path);
        } finally {
            server.stop();
        }
    }
}
