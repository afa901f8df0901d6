package velrato.android.common.structure.data.transform;

import java.io.IOException;
import java.util.List;

import rx.exceptions.Exceptions;
import rx.functions.Func1;

import velrato.android.common.structure.data.api.response.ApiResponse;

/**
 * Turns an API response into the list of JSON models under its "result", with the given parser.
 * A body that can't be parsed ends the stream with an error.
 */
public class ResponseListMapper<JsonModelType> implements Func1<ApiResponse, List<JsonModelType>> {

    private final ResponseParser<?, JsonModelType> parser;

    public ResponseListMapper(ResponseParser<?, JsonModelType> parser) {
        this.parser = parser;
    }

    @Override
    public List<JsonModelType> call(ApiResponse response) {
        try {
            return parser.parse(response);
        } catch (IOException e) {
            throw Exceptions.propagate(e);
        }
    }
}
