package de.zalvenex.eid.core.api.process;

import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;

/**
 * Builds instances of type {@link SecurityConfig SecurityConfig}. Initialize
 * attributes and then invoke the {@link #build()} method to create an immutable
 * instance.
 * 
 * <em>SecurityConfigBuilder is not thread-safe and generally should not be shared between threads</em>
 */
@Generated(from = "SecurityConfig", generator = "Immutables")
public final class SecurityConfigBuilder {
  private Map<Integer, X9ECParameters> pACEIdCurveMap = new LinkedHashMap();
  private List<ASN1ObjectIdentifier> validPACEOids = new ArrayList();

  /**
   * Adds elements to {@link SecurityConfig#getValidPACEOids() validPACEOids}
   * list.
   * 
   * @param elements
   *          An array of elements for validPACEOids
   * @return {@code this} builder for use in a chained invocation
   */
  public final SecurityConfigBuilder addValidPACEOids(ASN1ObjectIdentifier... elements) {
    for (ASN1ObjectIdentifier element : elements) {
      this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
    }
    return (SecurityConfigBuilder) this;
  }

  /**
   * Sets or replaces the single mapping for the specified key in
   * {@link SecurityConfig#getPACEIdCurveMap() pACEIdCurveMap} map.
   * <em>Nulls</em> key or value are not permitted.
   * 
   * @param key
   *          The key in the pACEIdCurveMap map
   * @param value
   *          The value in the pACEIdCurveMap map
   * @return {@code this} builder for use in a chained invocation
   */
  public final SecurityConfigBuilder putPACEIdCurveMap(int key, X9ECParameters value) {
    this.pACEIdCurveMap.put(Integer.valueOf(key), Objects.requireNonNull(value, "pACEIdCurveMap value"));
    return (SecurityConfigBuilder) this;
  }

  /**
   * Puts an entry into {@link SecurityConfig#getPACEIdCurveMap() pACEIdCurveMap}
   * map.
   * 
   * @param entry
   *          The entry that will be added to the pACEIdCurveMap map
   * @return {@code this} builder for use in a chained invocation
   */
  public final SecurityConfigBuilder putPACEIdCurveMap(Map.Entry<Integer, ? extends X9ECParameters> entry) {
    Integer k = entry.getKey();
    X9ECParameters v = entry.getValue();
    this.pACEIdCurveMap.put(
        Objects.requireNonNull(k, "pACEIdCurveMap key"),
        Objects.requireNonNull(v, "pACEIdCurveMap value"));
    return (SecurityConfigBuilder) this;
  }

  /**
   * Sets or replaces all elements for {@link SecurityConfig#getValidPACEOids()
   * validPACEOids} list.
   * 
   * @param elements
   *          An iterable of validPACEOids elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final SecurityConfigBuilder validPACEOids(Iterable<? extends ASN1ObjectIdentifier> elements) {
    validPACEOids.clear();
    return addAllValidPACEOids(elements);
  }

  /**
   * Puts all mappings from the specified map as entries to
   * {@link SecurityConfig#getPACEIdCurveMap() pACEIdCurveMap} map.
   * 
   * @param entries
   *          The entries that will be added to the pACEIdCurveMap map
   * @return {@code this} builder for use in a chained invocation
   */
  public final SecurityConfigBuilder putAllPACEIdCurveMap(
      Map<Integer, ? extends X9ECParameters> entries) {
    for (Map.Entry<Integer, ? extends X9ECParameters> entry : entries.entrySet()) {
      Integer k = entry.getKey();
      X9ECParameters v = entry.getValue();
      this.pACEIdCurveMap.put(
          Objects.requireNonNull(k, "pACEIdCurveMap key"),
          Objects.requireNonNull(v, "pACEIdCurveMap value"));
    }
    return (SecurityConfigBuilder) this;
  }

  /**
   * Sets or replaces all mappings for the {@link SecurityConfig#getPACEIdCurveMap() pACEIdCurveMap} map.
   * 
   * @param pACEIdCurveMap Map of pace ids and mappings used
   * @return {@code this} builder for use in a chained invocation
   */
  public final SecurityConfigBuilder pACEIdCurveMap(Map<Integer, ? extends X9ECParameters> pACEIdCurveMap) {
    this.pACEIdCurveMap.clear();
    return putAllPACEIdCurveMap(pACEIdCurveMap);
  }

  /**
   * Adds elements to {@link SecurityConfig#getValidPACEOids() validPACEOids}
   * list.
   * 
   * @param elements
   *          An iterable of validPACEOids elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final SecurityConfigBuilder addAllValidPACEOids(
      Iterable<? extends ASN1ObjectIdentifier> elements) {
    for (ASN1ObjectIdentifier element : elements) {
      this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
    }
    return (SecurityConfigBuilder) this;
  }

  /**
   * Adds an element to {@link SecurityConfig#getValidPACEOids() validPACEOids}
   * list.
   * 
   * @param element
   *          The element that will be added to the validPACEOids list
   * @return {@code this} builder for use in a chained invocation
   */
  public final SecurityConfigBuilder addValidPACEOids(ASN1ObjectIdentifier element) {
    this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
    return (SecurityConfigBuilder) this;
  }

  /**
   * Builds a new {@link SecurityConfig SecurityConfig}.
   * @return An immutable instance of SecurityConfig
   */
  public SecurityConfig build() {
    return new ImmutableSecurityConfig(this);
  }

  /**
   * Fill a builder with attribute values from the provided {@code SecurityConfig} instance.
   * Collection elements and entries will be added, not replaced.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final SecurityConfigBuilder from(SecurityConfig instance) {
    Objects.requireNonNull(instance, "instance");
    putAllPACEIdCurveMap(instance.getPACEIdCurveMap());
    addAllValidPACEOids(instance.getValidPACEOids());
    return (SecurityConfigBuilder) this;
  }

  @Generated(from = "SecurityConfig", generator = "Immutables")
  public static final class ImmutableSecurityConfig implements SecurityConfig {
    private final Map<Integer, X9ECParameters> pACEIdCurveMap;
    private final List<ASN1ObjectIdentifier> validPACEOids;

    private ImmutableSecurityConfig(SecurityConfigBuilder builder) {
      this.pACEIdCurveMap = toUnmodifiableMap(SecurityConfigBuilder.getPACEIdCurveMap2(builder));
      this.validPACEOids = SecurityConfigBuilder.toUnmodifiableList(SecurityConfigBuilder.getValidPACEOids2(builder));
    }

    /**
     * Map of pace ids and mappings used
     * @return The value of the {@code pACEIdCurveMap} attribute
     */
    @Override
    public Map<Integer, X9ECParameters> getPACEIdCurveMap() {
      return pACEIdCurveMap;
    }

    /**
     * valid pace implementation object identifiers
     * @return The value of the {@code validPACEOids} attribute
     */
    @Override
    public List<ASN1ObjectIdentifier> getValidPACEOids() {
      return validPACEOids;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSecurityConfig} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableSecurityConfig
          && equalTo((ImmutableSecurityConfig) another);
    }

    private boolean equalTo(ImmutableSecurityConfig another) {
      return pACEIdCurveMap.equals(another.pACEIdCurveMap)
          && validPACEOids.equals(another.validPACEOids);
    }

    /**
     * Computes a hash code from attributes: {@code pACEIdCurveMap}, {@code validPACEOids}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + pACEIdCurveMap.hashCode();
      h += (h << 5) + validPACEOids.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code SecurityConfig} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "SecurityConfig{"
          + "pACEIdCurveMap=" + pACEIdCurveMap
          + ", validPACEOids=" + validPACEOids
          + "}";
    }
  }

  public static Map getPACEIdCurveMap2(SecurityConfigBuilder instance)
  {
      return instance.pACEIdCurveMap;
  }

  public static List getValidPACEOids2(SecurityConfigBuilder instance)
  {
      return instance.validPACEOids;
  }


  public static List toUnmodifiableList(List list)
  {
    return createUnmodifiableList( /*clone*/true, list);
  }
  

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable,
      boolean rejectNulls, 
      boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (rejectNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }
  
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return CollectionUtils.copyOfList(list);
      } else {
        if(list instanceof ArrayList<?>)
          ((ArrayList<?>) list).trimToSize();
        return Collections.unmodifiableList(list);
      }
    }
  }


  public static Map toUnmodifiableMap(Map map)
  {
    return createUnmodifiableMap( /*rejectNulls*/false, /*skipNulls*/false, map);
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(
      boolean rejectNulls, boolean skipNulls, 
      Map<? extends K, ? extends V> map) {
    switch (map.size()) {
      case 0:
        return Collections.emptyMap();
      case 1: {
          Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
          K k = e.getKey();
          V v = e.getValue();
          if(rejectNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, "value");
          }
          if(skipNulls && (k == null || v == null)) {
            return Collections.emptyMap();
          }
          return Collections.singletonMap(k, v);
        }
      default: {
          Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size());
          if(skipNulls || rejectNulls) {
              for(Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
                K k = e.getKey();
                V v = e.getValue();
                if(skipNulls) {
                    if(k == null || v == null)
                        continue;
                } else
                if(rejectNulls) {
                  Objects.requireNonNull(k, "key");
                  Objects.requireNonNull(v, "value");
                }
                linkedMap.put(k, v);
              }

            } else {
              linkedMap.putAll(map);
            }
          return Collections.unmodifiableMap(linkedMap);
        }
    }
  }
}
