/*
 * Runnable that reports its exception through the reporter of its owner's host. Each run creates a
 * fresh token and reports it with a code and a wrapper built from that token and the error. Kind 0
 * uses code 1029 with a FactoryProcessor, and any other kind uses code 1014 with a CoroutineGuard.
 */
package unnamed;

public final class ReportRunnable implements Runnable {
    public final int kind;
    public final ReportHost owner;
    public final Exception error;

    public ReportRunnable(ReportHost owner, Exception error, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Exception error = this.error;
        ReportHost owner = this.owner;
        switch (kind) {
            case 0:
                String str = CrcUtil.TAG;
                ReportHandler handler = owner.context.host.reporter;
                // The same token goes to both report and the wrapper, which ties the wrapper to
                // this one report.
                ReportToken token = handler.createToken();
                handler.report(token, 1029, new FactoryProcessor(token, error, 20));
                return;
            default:
                String str2 = CrcUtil.TAG;
                ReportHandler handler2 = owner.context.host.reporter;
                ReportToken token2 = handler2.createToken();
                handler2.report(token2, 1014, new CoroutineGuard(token2, error, 9));
                return;
        }
    }
}
