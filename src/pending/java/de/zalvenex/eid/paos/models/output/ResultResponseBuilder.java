package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.paos.models.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.sdk.getidlib.internal.CommonUtils;

import org.immutables.value.Generated;

@Generated(from = "ResultResponse.resultResponse", generator = "Immutables")
@SuppressWarnings({ "cast", "unused" })
public final class ResultResponseBuilder {
  private static final long INIT_BIT_RESULT = 0x1L;
  private long initBits = 0x1L;

  private Result result;

  public ResultResponseBuilder() {
  }

  public final ResultResponseBuilder result(Result result) {
    checkNotIsSet(resultIsSet(), "result");
    this.result = Objects.requireNonNull(result, "result");
    initBits &= ~INIT_BIT_RESULT;
    return this;
  }

  public ResultResponse build() {
    checkRequiredAttributes();
    return ResultResponse.resultResponse(result);
  }

  private boolean resultIsSet() {
    return (initBits & INIT_BIT_RESULT) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of resultResponse is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!resultIsSet()) attributes.add("result");
    return CommonUtils.concatWithList("Cannot build resultResponse, some of required attributes are not set ",attributes);
  }
}
