package velrato.android.common.structure.data.api.jsonModel;

import java.util.List;

import rx.functions.Func1;

import velrato.android.common.structure.data.JsonMapper;

/**
 * Maps the JSON models of a response to entities with the given mapper.
 */
public class JsonModelMapper<JsonModelType, Entity> implements Func1<List<JsonModelType>, List<Entity>> {

    private final JsonMapper<JsonModelType, Entity> mapper;

    public JsonModelMapper(JsonMapper<JsonModelType, Entity> mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<Entity> call(List<JsonModelType> models) {
        return mapper.mapAll(models);
    }
}
