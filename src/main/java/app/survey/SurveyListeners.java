/*
 * Bundles the seven survey event callbacks, from opened and closed through completed, received,
 * not available, not eligible and rejected, into one mutable holder. Fields are public and may be
 * reassigned or left null after construction. Equals, hashCode and toString treat a null listener
 * as an ordinary value, so two holders with the same listeners, or the same nulls, compare equal.
 */
package app.survey;

import listeners.ClosedListener;
import listeners.OpenedListener;
import listeners.SurveyCompletedListener;
import listeners.SurveyNotAvailableListener;
import listeners.SurveyReceivedListener;
import listeners.UserNotEligibleListener;
import listeners.UserRejectedSurveyListener;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyListeners {

        /**
         * Any of these listeners may be null; nothing in this class requires one to be set.
         */
        public OpenedListener openedListener;

        public ClosedListener closedListener;

        public SurveyCompletedListener surveyCompletedListener;

        public SurveyReceivedListener surveyReceivedListener;

        public SurveyNotAvailableListener surveyNotAvailableListener;

        public UserNotEligibleListener userNotEligibleListener;

        public UserRejectedSurveyListener userRejectedSurveyListener;

	    public SurveyListeners(
                OpenedListener openedListener, 
                ClosedListener closedListener, 
                SurveyCompletedListener surveyCompletedListener,
			    SurveyReceivedListener surveyReceivedListener, 
                SurveyNotAvailableListener surveyNotAvailableListener,
                UserNotEligibleListener userNotEligibleListener,
			    UserRejectedSurveyListener userRejectedSurveyListener
	    ) {
		    // Each argument is stored as given, without checks.
		    this.openedListener = openedListener;
		    this.closedListener = closedListener;
		    this.surveyCompletedListener = surveyCompletedListener;
		    this.surveyReceivedListener = surveyReceivedListener;
		    this.surveyNotAvailableListener = surveyNotAvailableListener;
		    this.userNotEligibleListener = userNotEligibleListener;
		    this.userRejectedSurveyListener = userRejectedSurveyListener;
	    }

	    @Override
	    public final String toString() {
		    // The text begins with a fixed label that differs from the class name, followed by
		    // each listener's own toString in field order, with null listeners shown as null.
		    return StringBuilders.create("PollfishListeners(openedListener=").append(openedListener)
				    .append(", closedListener=").append(closedListener)
				    .append(", surveyCompletedListener=").append(surveyCompletedListener)
				    .append(", surveyReceivedListener=").append(surveyReceivedListener)
				    .append(", surveyNotAvailableListener=").append(surveyNotAvailableListener)
				    .append(", userNotEligibleListener=").append(userNotEligibleListener)
				    .append(", userRejectedSurveyListener=").append(userRejectedSurveyListener)
				    .append(')').toString();
	    }

	    @Override
	    public final boolean equals(Object o) {
		    if (this == o) {
			    return true;
		    }
		    if (!(o instanceof SurveyListeners)) {
			    return false;
		    }
		    SurveyListeners other = (SurveyListeners) o;
		    // Listeners are compared in declaration order with a null-safe equality, stopping at
		    // the first pair that differs.
		    if (!Intrinsics.areEqual(openedListener, other.openedListener)) {
			    return false;
		    }
		    if (!Intrinsics.areEqual(closedListener, other.closedListener)) {
			    return false;
		    }
		    if (!Intrinsics.areEqual(surveyCompletedListener, other.surveyCompletedListener)) {
			    return false;
		    }
		    if (!Intrinsics.areEqual(surveyReceivedListener, other.surveyReceivedListener)) {
			    return false;
		    }
		    if (!Intrinsics.areEqual(surveyNotAvailableListener, other.surveyNotAvailableListener)) {
			    return false;
		    }
		    if (!Intrinsics.areEqual(userNotEligibleListener, other.userNotEligibleListener)) {
			    return false;
		    }
		    if (!Intrinsics.areEqual(userRejectedSurveyListener, other.userRejectedSurveyListener)) {
			    return false;
		    }
		    return true;
	    }

	    @Override
	    public final int hashCode() {
		    OpenedListener opened = openedListener;
		    // Each step adds the next listener's hash, using 0 for a null listener, and multiplies
		    // the running total by 31; the last field is added without a further multiplication.
		    // With only the opened listener set and its hash 1, the result is 31 to the sixth
		    // power, 887503681; with all seven null it is 0. Totals beyond the int range wrap
		    // around.
		    int result = (opened == null ? 0 : opened.hashCode()) * 31;
		    ClosedListener closed = closedListener;
		    int result2 = (result + (closed == null ? 0 : closed.hashCode())) * 31;
		    SurveyCompletedListener completed = surveyCompletedListener;
		    int result3 = (result2 + (completed == null ? 0 : completed.hashCode())) * 31;
		    SurveyReceivedListener received = surveyReceivedListener;
		    int result4 = (result3 + (received == null ? 0 : received.hashCode())) * 31;
		    SurveyNotAvailableListener notAvailable = surveyNotAvailableListener;
		    int result5 = (result4 + (notAvailable == null ? 0 : notAvailable.hashCode())) * 31;
		    UserNotEligibleListener notEligible = userNotEligibleListener;
		    int result6 = (result5 + (notEligible == null ? 0 : notEligible.hashCode())) * 31;
		    UserRejectedSurveyListener rejected = userRejectedSurveyListener;
		    return result6 + (rejected != null ? rejected.hashCode() : 0);
	    }
}
