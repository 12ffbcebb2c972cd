/*
 * Builds an error report for each logged failure and hands it to the survey API as a JSON string.
 * The constructor copies widget settings from the SDK configuration into a WidgetParams once. log
 * then gathers device and app details and a timestamp from the device info provider, the user id
 * from the store and a stack trace from buildStackTrace. It nests them under contexts, tags, user
 * and exception keys. Any throwable raised while building or sending the report reaches the caller
 * of log unchanged.
 */
package app.ui.views;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Objects;

import app.survey.ConfigProvider;
import app.survey.ExceptionEntry;
import app.survey.LogSink;
import app.survey.LogLevel;
import app.survey.Result;
import app.survey.SdkConfiguration;
import app.survey.SurveySession;
import app.survey.SurveyApi;
import app.survey.SurveyController;
import app.survey.SurveyParams;
import app.survey.SurveyStore;
import app.survey.WidgetParams;
import kotlin.collections.CollectionsKt;
import support.PlatformNames;
import text.StringUtils;
import types.PositionIndex;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a load failure into a JSON error event and passes it as a string to SurveyApi.sendErrorEvent.
 */
public final class CrashReporter implements LogSink {
   /**
    * Fields are typed Object so that either constructor can fill them; log casts them back on each
    * use.
    */
   public final Object configuration;
   public final Object controller;
   public final Object deviceInfo;
   public final Object store;
   public final Object api;
   public final Object widgetParams;

   public CrashReporter(SdkConfiguration configuration, ConfigProvider deviceInfo, SurveyController controller, SurveyStore store, SurveyApi api) {
      this.configuration = configuration;
      this.deviceInfo = deviceInfo;
      this.controller = controller;
      this.store = store;
      this.api = api;
      // Every report carries these same widget settings; container is the inverse of isOverlay, so
      // a non-overlay setup reports container true.
      this.widgetParams = new WidgetParams(configuration.releaseMode, configuration.rewardedMode, configuration.offerwallMode, configuration.indicatorPosition, configuration.indicatorPadding, !configuration.isOverlay, configuration.platform);
   }

   @Override
   public final void log(LogLevel level, String message, Result.Failure failure) {
      // The try spans the whole body so that any throwable, checked or not, leaves through the
      // single sneakyThrow below.
      try {
         // A null failure sends nothing; the report is built only when there is a failure to
         // describe.
         if (failure != null) {
            SurveySession session = ((SurveyController)this.controller).getSession();
            SurveyParams params = ((ConfigProvider)this.deviceInfo).getParams();
            String culprit = "";
            try {
               // Frame of the original caller; left empty when the trace is too short
               StackTraceElement element = failure.exception.getStackTrace()[3];
               // Produces a culprit such as "Foo.java:42:run"; a frame without a file name yields
               // "null:42:run" through string concatenation.
               culprit = element.getFileName() + ":" + element.getLineNumber() + ":" + element.getMethodName();
            } catch (Exception e) {
            }

            // The session is not read further, but a missing one throws NullPointerException here,
            // which the outer catch rethrows, so no report is sent.
            Objects.requireNonNull(session);
            String timestamp = ((ConfigProvider)this.deviceInfo).getTimestamp();
            String deviceName = params.deviceName;
            String model = params.deviceModel;
            // Model, architecture and the four app fields fall back to "unknown"; device name,
            // manufacturer and orientation are passed as they are.
            if (model == null) {
               model = "unknown";
            }

            String manufacturer = params.manufacturer;
            String arch = params.architecture;
            if (arch == null) {
               arch = "unknown";
            }

            String orientation = params.orientation;
            boolean simulator = params.simulator;
            String osVersion = String.valueOf(params.osVersion);
            String appName = params.appDisplayName;
            if (appName == null) {
               appName = "unknown";
            }

            String appIdentifier = params.appIdentifier;
            if (appIdentifier == null) {
               appIdentifier = "unknown";
            }

            String appVersion = params.appVersion;
            if (appVersion == null) {
               appVersion = "unknown";
            }

            String appBuild = params.appBuild;
            if (appBuild == null) {
               appBuild = "unknown";
            }

            WidgetParams widget = (WidgetParams)this.widgetParams;
            String stackTrace = this.buildStackTrace(failure);
            String apiKey = ((SdkConfiguration)this.configuration).apiKey;
            String build = String.valueOf(118);
            Result<String> userIdResult = ((SurveyStore)this.store).loadUserId();
            Result.Success success;
            // Only a Success result yields an id; any other result, or a Success holding null, is
            // reported as "unknown".
            if (userIdResult instanceof Result.Success) {
               success = (Result.Success)userIdResult;
            } else {
               success = null;
            }

            String userId;
            if (success == null || (userId = (String)success.value) == null) {
               userId = "unknown";
            }

            // A single entry is built from the failure's type and value, so the values array below
            // always holds exactly one item.
            List entries = CollectionsKt.listOf(new ExceptionEntry(failure.getType(), failure.getValue()));
            SurveyApi surveyApi = (SurveyApi)this.api;
            String levelLabel = level.label;
            JSONObject device = new JSONObject();
            // Android's JSONObject.put removes the key when the value is null, so a null device
            // name, manufacturer or orientation is left out of the report rather than sent as
            // null.
            device.put("name", deviceName);
            device.put("model", model);
            device.put("manufacturer", manufacturer);
            device.put("arch", arch);
            device.put("orientation", orientation);
            device.put("simulator", simulator);
            JSONObject os = new JSONObject();
            os.put("name", "Android");
            os.put("version", osVersion);
            JSONObject app = new JSONObject();
            app.put("app_name", appName);
            app.put("app_identifier", appIdentifier);
            app.put("app_version", appVersion);
            app.put("app_build", appBuild);
            boolean releaseMode = widget.releaseMode;
            boolean rewardedMode = widget.rewardMode;
            boolean offerwallMode = widget.offerwall;
            // Position is sent as the index from PositionIndex.indexOf and platform as the name
            // from PlatformNames.nameOf, rather than as the raw widget values.
            int position = PositionIndex.indexOf(widget.position);
            int padding = widget.padding;
            boolean container = widget.container;
            String platform = PlatformNames.nameOf(widget.platform);
            JSONObject parameters = new JSONObject();
            parameters.put("release", releaseMode);
            parameters.put("reward", rewardedMode);
            parameters.put("offerwall", offerwallMode);
            parameters.put("position", position);
            parameters.put("padding", padding);
            parameters.put("container", container);
            parameters.put("platform", platform);
            JSONObject exceptionContext = new JSONObject();
            exceptionContext.put("stacktrace", stackTrace);
            JSONObject contexts = new JSONObject();
            contexts.put("device", device);
            contexts.put("os", os);
            contexts.put("app", app);
            contexts.put("parameters", parameters);
            contexts.put("exception", exceptionContext);
            JSONObject tags = new JSONObject();
            tags.put("api_key", apiKey);
            tags.put("build", build);
            tags.put("flavour", "googleplay");
            JSONObject user = new JSONObject();
            user.put("id", userId);
            // The text "{{auto}}" is sent literally; nothing here fills in an address.
            user.put("ip_address", "{{auto}}");
            JSONObject exception = new JSONObject();
            JSONArray values = new JSONArray();
            for (ExceptionEntry entry : (List<ExceptionEntry>)entries) {
               String type = entry.type;
               String value = entry.message;
               JSONObject item = new JSONObject();
               item.put("type", type);
               item.put("value", value);
               values.put(item);
            }

            exception.put("values", values);
            // The top-level event combines fixed environment, release and dist strings with the
            // caller's message, the level label and the nested objects built above.
            JSONObject event = new JSONObject();
            event.put("culprit", culprit);
            event.put("message", message);
            event.put("environment", "production");
            event.put("level", levelLabel);
            event.put("release", "pollfish-android");
            event.put("dist", "6.3.0");
            event.put("timestamp", timestamp);
            event.put("contexts", contexts);
            event.put("tags", tags);
            event.put("user", user);
            event.put("exception", exception);
            surveyApi.sendErrorEvent(event.toString());
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Flattens a failure into text recursively. A Composite contributes the traces of its inner
    * failures in order, including nested composites; any other failure contributes its exception's
    * printed trace followed by a newline. For a composite of two plain failures the result is
    * trace one, newline, trace two, newline. An empty composite gives an empty string.
    */
   public final String buildStackTrace(Result.Failure failure) {
      StringBuilder builder = new StringBuilder();
      if (failure instanceof Result.Failure.Composite) {
         for (Result.Failure inner : ((Result.Failure.Composite)failure).failures) {
            builder.append(this.buildStackTrace(inner));
         }
      } else {
         StringWriter writer = new StringWriter();
         failure.exception.printStackTrace(new PrintWriter(writer));
         // The printed trace is passed to StringUtils.replace with a tab and a space, so frame
         // lines that printStackTrace indents with tabs go out with spaces instead.
         builder.append(StringUtils.replace(writer.toString(), "\t", " "));
         builder.append("\n");
      }

      return builder.toString();
   }

   /**
    * Fills the same Object fields with layout views by position: root in configuration, image in
    * controller, view in deviceInfo, animation in store, recyclerView in api, extraView in
    * widgetParams.
    */
   public CrashReporter(RelativeLayout root, ImageView image, RelativeLayout view, LottieAnimationView animation, RecyclerView recyclerView, ConstraintLayout extraView) {
      this.configuration = root;
      this.controller = image;
      this.deviceInfo = view;
      this.store = animation;
      this.api = recyclerView;
      this.widgetParams = extraView;
   }

   // Rethrows checked exceptions (such as JSONException) without wrapping them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
