package ui.support;

import app.data.response.ChatResponse;
import com.aldelia.injustcpss.ui.support.SupportViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * The view model argument is not kept.
 */
public class SupportResultMapper implements Function {

	public SupportResultMapper(SupportViewModel supportViewModel) {
	}

	// Returns the result only when the response status is "OK".
	@Override
	public Object apply(Object o) {
		ChatResponse t = (ChatResponse) o;
		// A null response gives null. The status comparison is case-sensitive.
		if (t != null && t.status.equals("OK")) {
			return t.result;
		}
		return null;
	}
}
