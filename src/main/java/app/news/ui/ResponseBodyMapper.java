/*
 * Unwraps a news response in an Rx map step. It returns the response's result when the status is
 * "OK", and null for a null response or any other status.
 */
package app.news.ui;

import com.aldelia.injustcpss.ui.news.NewsViewModel;

import app.data.response.NewsResponse;

import io.reactivex.rxjava3.functions.Function;

public class ResponseBodyMapper implements Function {
    @Override
    public Object apply(Object response) {
        NewsResponse news = (NewsResponse) response;

        if(news != null && news.status.equals("OK")) {
            return news.result;
        }

        return null;
    }

    public ResponseBodyMapper(NewsViewModel model) {}
}
