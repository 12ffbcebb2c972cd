/*
 * Keeps flag bits for the current request and copies each change into that request's values under
 * "state", then refreshes and publishes the request.
 */
package app.analytics.user;

public final class StateTracker {
   public BaseRequest source;
   public int state;
   public volatile RequestManager.RequestState activeRequest;
   public volatile RequestManager.RequestState nextRequest;
   public volatile RequestManager.RequestState request;


   public final synchronized void addFlags(int flags) {
      RequestManager.RequestState current = this.request;
      if(current != null) {
         int previous = this.state;
         // Flags are OR-ed in only when the stored state is numerically below flags. For example,
         // state 1 with flags 16 becomes 17, while state 17 with flags 16 stays unchanged.
         if(previous < flags) {
            Integer newState = Integer.valueOf(previous | flags);
            this.state = previous | flags;
            current.values.put("state", newState);
            current.refresh();
            current.publish();
         }
      }

   }

   public final void cancel() {
      this.addFlags(16);
      // After adding flag 16, cancel also detaches the active request, then refreshes and
      // publishes it once.
      RequestManager.RequestState active = this.activeRequest;
      if(active != null) {
         this.activeRequest = null;
         active.refresh();
         active.publish();
      }

   }
}
