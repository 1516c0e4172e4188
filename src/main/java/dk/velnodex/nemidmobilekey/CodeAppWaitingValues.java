package dk.velnodex.nemidmobilekey;

import java.util.Date;

import core.DateParser;

public class CodeAppWaitingValues {
    public final long waitingPeriod;
    public final String waitingEnd;
    public final long commissionPeriod;
    public final String commissionEnd;

    public CodeAppWaitingValues(long waitingPeriod, String waitingEnd, long commissionPeriod, String commissionEnd) {
        this.waitingPeriod = waitingPeriod;
        this.waitingEnd = waitingEnd;
        this.commissionPeriod = commissionPeriod;
        this.commissionEnd = commissionEnd;
    }

    public String getCodeAppCommissionEnd() {
        return this.commissionEnd;
    }

    public Date getCodeAppCommissionEndAsDate() {
        return DateParser.parse(this.commissionEnd);
    }

    public long getCodeAppCommissionPeriod() {
        return this.commissionPeriod;
    }

    public String getCodeAppWaitingEnd() {
        return this.waitingEnd;
    }

    public Date getCodeAppWaitingEndAsDate() {
        return DateParser.parse(this.waitingEnd);
    }

    public long getCodeAppWaitingPeriod() {
        return this.waitingPeriod;
    }
}
