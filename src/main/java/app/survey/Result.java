/*
 * Models each outcome as a Success holding a value or a Failure holding a Throwable, with getType
 * and getValue giving the kind and message that error reports print. Failure extends the raw
 * Result, so any Failure can be returned where a Result of any value type is expected.
 */
package app.survey;

import java.util.List;

/**
 * Outcome of an SDK step: a Success with its value, or one of the Failures below.
 */
public abstract class Result<T> {

    public static final class Success<T> extends Result<T> {
        /**
         * May be null; nothing here checks it.
         */
        public final T value;

        public Success(T value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Success(" + value + ')';
        }
    }

    public abstract static class Failure extends Result {
        public final Throwable exception;

        protected Failure(Throwable exception) {
            this.exception = exception;
        }

        /** The failure's kind, as the error event names it. */
        public String getType() {
            // The simple class name, for example "ParseFailure".
            return getClass().getSimpleName();
        }

        /** The failure's message, as the error event shows it. */
        public String getValue() {
            // String.valueOf turns a null message into the text "null".
            return String.valueOf(exception.getMessage());
        }

        @Override
        public String toString() {
            return getType() + '(' + getValue() + ')';
        }

        public static final class MissingInput extends Failure {
            /**
             * One shared instance carries the same exception object everywhere it is returned.
             */
            public static final MissingInput INSTANCE = new MissingInput();

            private MissingInput() {
                super(new IllegalArgumentException("missing input"));
            }
        }

        public static final class Empty extends Failure {
            /**
             * Also a single shared instance with a fixed exception.
             */
            public static final Empty INSTANCE = new Empty();

            private Empty() {
                super(new IllegalStateException("empty result"));
            }
        }

        public static final class NotFound extends Failure {
            public NotFound(String path) {
                // The path becomes the exception message, so getValue is just that path.
                super(new java.io.FileNotFoundException(path));
            }
        }

        public static final class Crash extends Failure {
            public Crash(Throwable throwable) {
                super(throwable);
            }
        }

        public static final class RequestFailure extends Failure {
            public RequestFailure(Exception exception) {
                super(exception);
            }
        }

        public static final class ParseFailure extends Failure {
            public final String response;

            public ParseFailure(String response, Exception exception) {
                super(exception);
                this.response = response;
            }

            @Override
            public String getValue() {
                // Adds the raw response so the unreadable text shows in error reports.
                return exception.getMessage() + " in response: " + response;
            }
        }

        public static final class RequestBuildError extends Failure {
            public final String endpoint;
            public final String body;

            public RequestBuildError(String endpoint, String body, Exception exception) {
                super(exception);
                this.endpoint = endpoint;
                this.body = body;
            }

            @Override
            public String getValue() {
                // Includes the endpoint and body of the request that could not be built.
                return exception.getMessage() + " for " + endpoint + " with body: " + body;
            }
        }

        public static final class UnexpectedError extends Failure {
            public UnexpectedError(Exception exception) {
                super(exception);
            }
        }

        public static final class Composite extends Failure {
            public final List<Failure> failures;

            public Composite(List<Failure> failures) {
                // The first failure's exception stands for the group; an empty list gets an
                // IllegalStateException instead.
                super(failures.isEmpty() ? new IllegalStateException("no failures") : failures.get(0).exception);
                this.failures = failures;
            }

            @Override
            public String getValue() {
                // For NotFound("/a") and Empty this gives "2 failures, first: /a", and toString
                // gives "Composite(2 failures, first: /a)".
                return failures.size() + " failures, first: " + super.getValue();
            }
        }
    }
}
