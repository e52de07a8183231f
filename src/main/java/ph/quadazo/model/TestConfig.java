package ph.quadazo.model;

import java.util.List;

/**
 * Lists of a JsTestDriver config, filled and dumped by YAML through bean accessors
 */
public class TestConfig {
	private List<String> load;
	private List<String> test;
	private List<String> serve;

	public List<String> getLoad() {
		return load;
	}

	public void setLoad(List<String> load) {
		this.load = load;
	}

	public List<String> getTest() {
		return test;
	}

	public void setTest(List<String> test) {
		this.test = test;
	}

	public List<String> getServe() {
		return serve;
	}

	public void setServe(List<String> serve) {
		this.serve = serve;
	}
}
