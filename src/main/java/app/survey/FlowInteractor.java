/*
 * Holds three use cases for starting a flow, sending to the server and reporting errors, and gives
 * the holder value semantics: two instances are equal when each matching pair of use cases is
 * equal, and toString lists all three.
 */
package app.survey;

import usecase.BaseUseCase;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class FlowInteractor {

    public final BaseUseCase startFlowUseCase;
    public final BaseUseCase sendToServerUseCase;
    public final BaseUseCase reportErrorUseCase;

    public FlowInteractor(
            BaseUseCase startFlowUseCase,
            BaseUseCase sendToServerUseCase,
            BaseUseCase reportErrorUseCase
    ) {
        this.startFlowUseCase = startFlowUseCase;
        this.sendToServerUseCase = sendToServerUseCase;
        this.reportErrorUseCase = reportErrorUseCase;
    }

    @Override
    public final String toString() {
        return StringBuilders.create("Interactor(startFlowUseCase=").append(startFlowUseCase)
                .append(", sendToServerUseCase=").append(sendToServerUseCase)
                .append(", reportErrorUseCase=").append(reportErrorUseCase).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlowInteractor)) {
            return false;
        }
        FlowInteractor other = (FlowInteractor) o;
        if (!Intrinsics.areEqual(startFlowUseCase, other.startFlowUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(sendToServerUseCase, other.sendToServerUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(reportErrorUseCase, other.reportErrorUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as (start * 31 + send) * 31 + report in int arithmetic, which
        // may wrap. With hashes 1, 2 and 3 that gives (31 + 2) * 31 + 3 = 1026. Each field is
        // dereferenced here, so all three must be non-null, while equals compares nulls without
        // throwing.
        int result = startFlowUseCase.hashCode() * 31;
        int result2 = (sendToServerUseCase.hashCode() + result) * 31;
        return reportErrorUseCase.hashCode() + result2;
    }
}
