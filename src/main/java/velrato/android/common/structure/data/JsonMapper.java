package velrato.android.common.structure.data;

import java.util.List;

/**
 * Maps API JSON models to entities, a whole list per call.
 */
public interface JsonMapper<JsonModelType, Entity> {

	/**
	 * Maps a list of JSON models to a list of entities.
	 *
	 * @param models the JSON models that will be mapped
	 * @return the mapped entity list
	 */
	List<Entity> mapAll(List<JsonModelType> models);

}
