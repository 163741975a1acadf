package tsou.lib.bean;

/** The server's weather report for the app's city. */
public class WeatherJsonBean {
	private Weather weather0;
	private City city;

	public Weather getWeather0() {
		return weather0;
	}

	public City getCity() {
		return city;
	}

	public static class Weather {
		private String temperature, logo;

		public String getTemperature() {
			return temperature;
		}

		/** The name of the app's raw resource that pictures this weather. */
		public String getLogo() {
			return logo;
		}
	}

	public static class City {
		private String city;

		public String getCity() {
			return city;
		}
	}
}
