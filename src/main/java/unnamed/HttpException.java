package unnamed;

import java.util.Objects;

import androidx.annotation.Nullable;
import retrofit2.Response;

/** Exception built from the status code and message of an {@link ApiResponse}. */
public class HttpException extends RuntimeException {
  private final int code;

  private final String message;

  /**
   * Transient, so it is not serialized; getResponse returns null after deserialization.
   */
  private final transient Response<?> response;

  /**
   * getExceptionMessage runs inside super(...), so a null response fails with "response == null"
   * before any field is read.
   */
  public HttpException(Response<?> response) {
    super(getExceptionMessage(response));
    this.code = response.code();
    this.message = response.message();
    this.response = response;
  }

  private static String getExceptionMessage(Response<?> response) {
    Objects.requireNonNull(response, "response == null");
    // For example: "HTTP 404 Not Found".
    return "HTTP " + response.code() + " " + response.message();
  }


  /**
   * The response which produced this exception.
   */
  @Nullable
  public Response<?> getResponse() {
    return response;
  }
}
