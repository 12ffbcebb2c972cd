/*
 * Wraps a LogReceiver so that each logging call is re-posted as a Runnable to a dispatcher, which
 * is picked once at construction based on the constructing thread. The four log methods capture
 * their arguments and forward them to the delegate when the dispatcher runs the task, so the
 * delegate receives calls on the dispatcher's thread. NO_OP is a subclass that discards every
 * call.
 */
package app.analytics.user;

import android.os.Handler;
import android.os.Looper;

public class PostingLogger implements LogReceiver {
   public static final PostingLogger NO_OP = new PostingLogger.NoOpLogger();
   public final RunnableExecutor dispatcher;
   public final LogReceiver delegate;

   public PostingLogger(LogReceiver delegate) {
      this.delegate = delegate;
      // A thread with its own looper gets a handler on that looper, or the shared main handler
      // when it is the main looper, so log calls go back to the thread that created the logger.
      Looper looper = Looper.myLooper();
      Handler handler;
      if(looper != null) {
         if(looper == Looper.getMainLooper()) {
            handler = HandlerFactory.mainHandler();
         } else {
            handler = new Handler(looper);
         }
      } else {
         handler = null;
      }

      if(handler != null) {
         this.dispatcher = new HandlerExecutor(handler);
         handler.getLooper();
      } else {
         // Without a looper, stay on the worker executor when already on its thread, else post to the main thread.
         if(Thread.currentThread() == LoggerDefaults.workerThread.get()) {
            this.dispatcher = LoggerDefaults.workerExecutor;
         } else {
            handler = HandlerFactory.mainHandler();
            this.dispatcher = new HandlerExecutor(handler);
         }
      }
   }

   /**
    * Leaves delegate and dispatcher null; NoOpLogger uses this constructor, and its overrides
    * never read either field.
    */
   public PostingLogger() {
      this.delegate = null;
      this.dispatcher = null;
   }

   @Override
   public void logError(String message) {
      // The delegate is called only when the dispatcher runs this task, on the dispatcher's
      // thread.
      this.dispatcher.execute(new Runnable() {
         @Override
         public final void run() {
            PostingLogger.this.delegate.logError(message);
         }
      });
   }

   @Override
   public void logEvent(String event, ProfileCallback callback) {
      this.dispatcher.execute(new Runnable() {
         @Override
         public final void run() {
            PostingLogger.this.delegate.logEvent(event, callback);
         }
      });
   }

   @Override
   public void logEventWithData(String event, String data, ProfileCallback callback) {
      this.dispatcher.execute(new Runnable() {
         @Override
         public final void run() {
            PostingLogger.this.delegate.logEventWithData(event, data, callback);
         }
      });
   }

   @Override
   public void logWarning(String message) {
      this.dispatcher.execute(new Runnable() {
         @Override
         public final void run() {
            PostingLogger.this.delegate.logWarning(message);
         }
      });
   }

   // Drops every call.
   private static final class NoOpLogger extends PostingLogger {
      @Override
      public final void logEvent(String event, ProfileCallback callback) {
      }

      @Override
      public final void logEventWithData(String event, String data, ProfileCallback callback) {
      }

      @Override
      public final void logError(String message) {
      }

      @Override
      public final void logWarning(String message) {
      }
   }
}
