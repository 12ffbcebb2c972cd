package tasks;

import app.survey.Result;

/** A unit of work the BackgroundDispatcher runs off the caller's thread. */
public interface Task {
    Result run(Object input);
}
