// Stands in for AMap's RegeocodeResult: the app asks for no reverse lookups, so it carries nothing.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
