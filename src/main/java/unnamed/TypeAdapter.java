/*
 * Abstract converter that writes a value to a Gson JsonWriter and reads one back from a
 * JsonReader.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class TypeAdapter<T> {

    public abstract void write(JsonWriter out, T value);

    public abstract T read(JsonReader in);


}
